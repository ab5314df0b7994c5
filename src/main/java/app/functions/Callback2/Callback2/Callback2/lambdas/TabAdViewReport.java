/*
 * Stateless function, shared through INSTANCE, that passes each String it receives as the second
 * argument to EventReporter.report$default under a fixed event name, then returns Unit.
 */
package app.functions.Callback2.Callback2.Callback2.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabAdViewReport
 extends Lambda
 implements Function1  {
 public static final TabAdViewReport INSTANCE = new TabAdViewReport();

 public final void accept(String it) {
  app.core.Callback2.common.report.EventReporter.report$default("\u5207Tab\u63d2\u5c4fADPV", it, null, null, null, null, null, null, null, null, null, null, 4092, null);
 }

 @Override
 public Object invoke(Object arg) {
  this.accept((String)arg);
  return Unit.INSTANCE;
 }

  public TabAdViewReport() {
    super(1);
  }
 }
