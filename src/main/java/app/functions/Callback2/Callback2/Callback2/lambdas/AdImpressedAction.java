package app.functions.Callback2.Callback2.Callback2.lambdas;

import ads.sdk.core.interstitial.AdInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs $impressed on every call and ignores the AdInfo, the same as AdLoadedAction does with its
 * callback.
 */
public final class AdImpressedAction
 extends Lambda implements Function1  {
 public final Function0<Unit> $impressed;

 public final void accept(AdInfo it) {
  this.$impressed.invoke();
 }

 @Override
 public Object invoke(Object arg) {
  this.accept((AdInfo)arg);
  return Unit.INSTANCE;
 }

  public AdImpressedAction(Function0<Unit> impressed) {
   super(1);
   this.$impressed = impressed;
  }

 }
