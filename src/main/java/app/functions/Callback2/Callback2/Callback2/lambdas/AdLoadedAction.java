/*
 * Adapts a no-argument callback to a one-argument Kotlin function: each call with an AdInfo runs
 * $loaded, ignores the AdInfo and returns Unit.
 */
package app.functions.Callback2.Callback2.Callback2.lambdas;

import ads.sdk.core.interstitial.AdInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdLoadedAction
 extends Lambda implements Function1  {
 public final Function0<Unit> $loaded;

 public final void accept(AdInfo it) {
  this.$loaded.invoke();
 }

 @Override
 public Object invoke(Object arg) {
  // A non-AdInfo argument makes this cast throw ClassCastException.
  this.accept((AdInfo)arg);
  return Unit.INSTANCE;
 }

  public AdLoadedAction(Function0<Unit> loaded) {
    super(1);
   this.$loaded = loaded;
  }

 }
