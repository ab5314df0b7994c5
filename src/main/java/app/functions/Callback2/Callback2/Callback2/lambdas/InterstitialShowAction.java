/*
 * Handles an InterstitialAd passed to invoke. If $canShow returns true, it sets a relay holding
 * the dismiss and impression callbacks as the ad's listener and shows the ad. Otherwise it reports
 * a fixed message through $onFailure and passes $slot and the ad to
 * AbstractPageCache.Companion.load.
 */
package app.functions.Callback2.Callback2.Callback2.lambdas;

import ads.sdk.core.interstitial.display.InterstitialAd;
import ads.sdk.core.loader.AbstractPageCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InterstitialShowAction extends Lambda implements Function1 {
 public final Function0<Boolean> $canShow;
 public final Function0<Unit> $dismissCallback;
 public final Function1<String, Unit> $onFailure;
 public final Function0<Unit> $impressionCallback;

 public final String $slot;


 public
 final void accept
 (
  InterstitialAd rt
 ) {
  // The cast and unboxing throw if $canShow returns null.
  if (
   (Boolean) $canShow.invoke()
  ) {
   // Setting the listener before show lets the relay receive any events that show raises.
   rt.setListener(
    new InterstitialEventRelay(
     $dismissCallback,
     $impressionCallback
    )
   );
   rt.show(null);
  } else {
   this.$onFailure.invoke("不能展示");
   AbstractPageCache.Companion
    .load(
     this.$slot,
     rt
    );
  }
 }

 @Override
 public
 Object invoke
 (
  Object arg
 ) {
  this.accept(
   (
    InterstitialAd
   )
   arg
  );
  return Unit.INSTANCE;
 }

 public InterstitialShowAction(Function0<Boolean> canShow, Function1<? super String, Unit> onFailure, String slot, Function0<Unit> dismissCallback, Function0<Unit> impressionCallback) {
   super(1);
  this.$canShow = canShow;
  // The unchecked cast drops the wildcard; within this class the function only receives a String.
  this.$onFailure = (Function1<String, Unit>) onFailure;
  this.$slot = slot;
  this.$dismissCallback = dismissCallback;
  this.$impressionCallback = impressionCallback;
  }
 }
