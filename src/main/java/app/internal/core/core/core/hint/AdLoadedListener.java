/*
 * Adapts a Kotlin function with no arguments to the ad SDK's load listener, so Kotlin code can
 * react when an ad finishes loading.
 */
package app.internal.core.core.core.hint;

import ads.sdk.api.callbacks.load.AdLoadListener;
import ads.sdk.api.callbacks.load.AdResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs onLoaded when an ad finishes loading.
 */
public final class AdLoadedListener implements AdLoadListener {
   public final Function0<Unit> onLoaded;

   public AdLoadedListener(Function0<Unit> onLoaded) {
      this.onLoaded = onLoaded;
   }

   @Override
   public void onAdLoaded(AdResult result) {
      // The AdResult is ignored; the callback learns only that a load finished.
      this.onLoaded.invoke();
   }
}
