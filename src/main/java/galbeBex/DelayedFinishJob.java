/*
 * Coroutine body that waits 200 ms and then finishes the content page. ContentActivity.onComplete
 * launches it in the page's scope, where a cancel during the wait keeps the page from being
 * finished here.
 */
package galbeBex;

import security.strings.internal.util.Value;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Waits 200 ms, then calls {@link ContentActivity#finishPage}.
 */
public final class DelayedFinishJob  extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit> , Object> {

    public final ContentActivity contentActivity;

    public DelayedFinishJob(ContentActivity contentActivity,Continuation<? super DelayedFinishJob> $completion) {
        super(2, (Continuation) $completion);
        this.contentActivity = contentActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Each call builds a fresh job that shares only the activity, so every launch starts at
        // label 0.
        DelayedFinishJob job = new DelayedFinishJob(contentActivity,(Continuation) $completion);
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        return ((DelayedFinishJob)(Object)create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set to 1 before delay is called. If delay suspends, the later
                // resume re-enters invokeSuspend at case 1 and goes straight to finishing.
                this.label = 1;
                if (DelayKt.delay(200L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A cancelled delay comes back as a failed result. throwOnFailure then throws, so
                // finishPage is skipped.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only labels 0 and 1 exist. Any other label throws.
                throw new IllegalStateException(Value.decode(""));
        }
        ContentActivity.finishPage(contentActivity);
        return Unit.INSTANCE;
    }
}
