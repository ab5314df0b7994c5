/*
 * Bridges the ad SDK's listener to two no-argument callbacks. InterstitialShowAction attaches one
 * before it calls show, and dismissal and impression each invoke their own callback directly.
 */
package app.functions.Callback2.Callback2.Callback2.lambdas;

import ads.sdk.core.interstitial.AdInfo;
import ads.sdk.core.interstitial.AdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Only dismissal and impression reach the supplied callbacks; clicks and load notifications are
 * received and dropped.
 */
public final class InterstitialEventRelay implements AdListener {
 public final Function0<Unit> $dismissCallback;
 public final Function0<Unit> $impressionCallback;

 /**
  * Neither callback is checked for null, so a null one throws NullPointerException only when its
  * event arrives.
  */
 public InterstitialEventRelay(Function0<Unit> dismissCallback, Function0<Unit> impressionCallback) {
  this.$dismissCallback = dismissCallback;
  this.$impressionCallback = impressionCallback;
 }

 @Override
 public void onAdClicked() {
 }

 @Override
 public void onAdDismissed() {
  this.$dismissCallback.invoke();
 }

 @Override
 public void onAdImpression() {
  this.$impressionCallback.invoke();
 }

 @Override
 public void onAdLoaded(AdInfo ad) {
 }
}
