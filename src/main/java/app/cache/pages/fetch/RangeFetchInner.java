/*
 * Runs as a Kotlin coroutine body that passes a PageLoader's loaded flag to a callback. invoke
 * builds a fresh instance through create and runs invokeSuspend on it at once. The body never
 * suspends, so it finishes on its first resume and returns Unit.
 */
package app.cache.pages.fetch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The range fetch's step on the main thread: answers the callback with whether the loader is loaded. */
public final class RangeFetchInner extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<Boolean, Unit> callback;
    public final PageLoader loader;

    public RangeFetchInner(Function1<Boolean, Unit> callback, PageLoader loader, Continuation<? super RangeFetchInner> completion) {
        super(2, (Continuation) completion);
        this.callback = callback;
        this.loader = loader;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance carrying the same callback and loader.
        return (Continuation) new RangeFetchInner(callback, loader, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((RangeFetchInner) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine is resumed with a failure, so the callback runs only after a
        // normal start.
        ResultKt.throwOnFailure(result);
        callback.invoke(PageLoader.isLoaded(loader));
        return Unit.INSTANCE;
    }
}
