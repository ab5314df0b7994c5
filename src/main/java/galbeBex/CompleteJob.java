/*
 * Coroutine body that calls the content page's onComplete once, in the scope it is launched in.
 * ContentActivity launches it when the loaded page has no items.
 */
package galbeBex;

import security.strings.internal.util.Value;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Calls {@link ContentActivity#onComplete}.
 */
public final class CompleteJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit> , Object> {

    public final ContentActivity contentActivity;

    public CompleteJob(ContentActivity contentActivity,Continuation<? super CompleteJob> $completion) {
        super(2, (Continuation) $completion);
        this.contentActivity = contentActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Each call builds a fresh job that shares only the activity, so every launch starts at
        // label 0.
        CompleteJob job = new CompleteJob(contentActivity,(Continuation) $completion);
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        return ((CompleteJob)(Object)create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so label stays 0. Case 0 runs onComplete straight
        // away, and any other label throws IllegalStateException.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                contentActivity.onComplete();
                break;
            default:
                throw new IllegalStateException(Value.decode(""));
        }
        return Unit.INSTANCE;
    }
}
