/*
 * Suspend lambda that stores an item through PageRepository.saveItem from two captured values: a
 * numeric string and a flag. Calling invoke copies it with create and runs the body straight away,
 * so the save happens in one step with no suspension point. The string must hold a decimal
 * integer.
 */
package galbeBex;

import app.sdk.lib.module.StringDecoder;
import app.sdk.lib.module.repository.store.impl.PageRepository;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageParseCoroutine extends SuspendLambda
implements Function2<CoroutineScope, Continuation<Object>, Object> {
  public final String afSettings;
  
  public final boolean requestInlineWebViewRenderProcess;
  
  /**
   * Resume state; because the body never suspends, only 0 is ever valid.
   */
  public int label;

  public PageParseCoroutine(String paramString, boolean paramBoolean, Continuation<? super PageParseCoroutine> paramContinuation) {
    super(2, (Continuation) paramContinuation);
    this.afSettings = paramString;
    this.requestInlineWebViewRenderProcess = paramBoolean;
  }

  @Override
  public final Continuation<Unit> create(Object paramObject, Continuation<?> paramContinuation) {
      // Copies carry the same string and flag, so each run saves the same values.
      return (Continuation<Unit>) (Continuation) new PageParseCoroutine(this.afSettings, this.requestInlineWebViewRenderProcess, (Continuation)paramContinuation);
  }

  @Override
  public final Object invoke(CoroutineScope paramCoroutineScope, Continuation<Object> paramContinuation) {
    return ((PageParseCoroutine) (Object) create(paramCoroutineScope, paramContinuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // A nonzero state means the lambda already completed, and it may not run again.
    if (this.label != 0)
      throw new IllegalStateException(StringDecoder.decode(""));
    ResultKt.throwOnFailure(paramObject);
    // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric string, so
    // saveItem is not reached; for example, "42" passes 42.
    return PageRepository.INSTANCE.saveItem(3, Integer.parseInt(this.afSettings), this.requestInlineWebViewRenderProcess);
  }
}
