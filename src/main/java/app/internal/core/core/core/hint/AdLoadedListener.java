package app.internal.core.core.core.hint;

import ads.sdk.api.callbacks.load.AdLoadListener;
import ads.sdk.api.callbacks.load.AdResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The field named onDismissed is invoked when an ad finishes loading.
 */
public final class AdLoadedListener implements AdLoadListener {
   public final Function0<Unit> onDismissed;

   public AdLoadedListener(Function0<Unit> onDismissed) {
      this.onDismissed = onDismissed;
   }

   @Override
   public void onAdLoaded(AdResult result) {
      this.onDismissed.invoke();
   }
}
