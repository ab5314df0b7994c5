/*
 * Coroutine body that writes the inclusive size of the start-to-end range into a shared IntRef and
 * logs it with the loader's name. Only if the loader reports itself loaded, it logs again and runs
 * RangeFetchInner with the callback and loader on the main dispatcher. invoke builds a fresh copy
 * through create and runs that copy's state machine from the start.
 */
package app.cache.pages.fetch;

import app.cache.pages.logging.Logger;
import app.text.pages.codec.Encoder;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class RangeFetchLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * State-machine position: 0 before the first run, 1 while suspended in withContext; any other
     * value is rejected.
     */
    public int label;

    /**
     * Written by the body, so the caller holding the same IntRef sees the count.
     */
    public final Ref.IntRef count;
    public final long end;
    public final int start;
    public final PageLoader loader;
    public final Function1<Boolean, Unit> callback;

    public RangeFetchLambda(Ref.IntRef count, long end, int start, PageLoader loader, Function1<? super Boolean, Unit> callback, Continuation<? super RangeFetchLambda> completion) {
        super(2, (Continuation) completion);
        this.count = count;
        this.end = end;
        this.start = start;
        this.loader = loader;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RangeFetchLambda(count, end, start, loader, callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((RangeFetchLambda) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object;
        RangeFetchInner o;
        MainCoroutineDispatcher ctx;
        Object $COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label 0 runs the body; label 1 resumes after the context switch
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(Encoder.of(""));
            }
            // Rethrows any failure the withContext block resumed with.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Inclusive count, e.g. start 3 and end 7 give 5; end is narrowed to int before the
            // subtraction.
            this.count.element = (int) this.end - this.start + 1;
            Logger.log(Encoder.of("") + this.count.element + Encoder.of("") + this.loader.getName() + '.', Encoder.of(""));
            if (PageLoader.isLoaded(this.loader)) {
                Logger.error(Encoder.of("") + this.count.element + Encoder.of(""), Encoder.of(""));
                ctx = Dispatchers.getMain();
                o = new RangeFetchInner(this.callback, this.loader, null);
                // Set before the call so that a resumption after suspension takes the label 1
                // branch instead of rerunning the body.
                this.label = 1;
                object = BuildersKt.withContext(ctx, o, (Continuation) this);
                if (object == $COROUTINE_SUSPENDED) {
                    return $COROUTINE_SUSPENDED;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
