/*
 * Suspend lambda that loads a page from PageRepository using the element held in a shared
 * Ref.ObjectRef. Calling invoke builds a fresh copy through create and runs its body at once,
 * returning the repository's result directly without suspending.
 */
package galbeBex;

import app.sdk.lib.module.StringDecoder;
import app.sdk.lib.module.data.model.page.item.ItemPage;
import app.sdk.lib.module.repository.store.impl.PageRepository;
import app.sdk.lib.module.result.StoreResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

public final class PageLoadCoroutine extends SuspendLambda
implements Function2<CoroutineScope, Continuation<? super StoreResult<ItemPage>>, Object> {
  /**
   * Resume state, which is set only by the coroutine machinery; the body has no suspension points,
   * so 0 is the only valid value.
   */
  public int label;

  /**
   * Shared holder, so the element read is whatever it holds when the body runs, not when the
   * lambda was built.
   */
  public final Ref.ObjectRef pageFlow;

  public PageLoadCoroutine(Ref.ObjectRef paramPageFlow, Continuation<? super PageLoadCoroutine> paramContinuation) {
    super(2, (Continuation) paramContinuation);
    this.pageFlow = paramPageFlow;
  }

  @Override
  public final Continuation<Unit> create(Object paramObject, Continuation<?> paramContinuation) {
    // The copy gets the same holder object, so every copy sees later changes to its element.
    Continuation<Unit> continuation = (Continuation<Unit>) (Continuation) new PageLoadCoroutine(this.pageFlow, (Continuation)paramContinuation);
    return continuation;
  }

  @Override
  public final Object invoke(CoroutineScope paramCoroutineScope, Continuation<? super StoreResult<ItemPage>> paramContinuation) {
    return ((PageLoadCoroutine) (Object) create(paramCoroutineScope, paramContinuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    try {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Any state other than 0 means the lambda was resumed after finishing, which is rejected.
      if (this.label != 0)
        throw new IllegalStateException(StringDecoder.decode(""));
      // Rethrows a failure passed in as the resume value before any loading starts.
      ResultKt.throwOnFailure(paramObject);
      // The last three arguments take their default values.
      return PageRepository.loadWithDefaults(PageRepository.INSTANCE, this.pageFlow.element, 0L, 0, false, 14, null);
    } catch (Throwable throwable) {
      // Every throwable leaves unchanged and unwrapped, including checked ones.
      throw rethrow(throwable);
    }
  }

  // Passes checked exceptions on without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
