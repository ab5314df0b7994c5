package app.internal.core.core.core.hint;

import ads.sdk.api.callbacks.load.AdLoadListener;
import ads.sdk.api.callbacks.load.AdResult;
import runtime.AdLoader;
import runtime.internal.callbacks.Callback2;

/**
 * The field named onDismissed is invoked when an ad finishes loading.
 */
public final class AdDismissListener implements AdLoadListener {
   public final Callback2<AdLoader> onDismissed;

   public AdDismissListener(Callback2<AdLoader> onDismissed) {
      this.onDismissed = onDismissed;
   }

   @Override
   public void onAdLoaded(AdResult result) {
      this.onDismissed.invoke();
   }
}
