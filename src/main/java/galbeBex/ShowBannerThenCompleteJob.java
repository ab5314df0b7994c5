/*
 * A coroutine body with no suspension points that shows the activity's banner and then calls
 * onComplete, both on the thread that runs it. create builds a new job with the given continuation
 * for each launch, invoke runs its invokeSuspend at once, and label never leaves 0, so the default
 * branch throws only on a state this code does not set.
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
 * Calls {@link ContentActivity#showBanner}, then {@link ContentActivity#onComplete}.
 */
public final class ShowBannerThenCompleteJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit> , Object> {

    public final ContentActivity contentActivity;

    public ShowBannerThenCompleteJob(ContentActivity contentActivity,Continuation<? super ShowBannerThenCompleteJob> $completion) {
        super(2, (Continuation) $completion);
        this.contentActivity = contentActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        ShowBannerThenCompleteJob job = new ShowBannerThenCompleteJob(contentActivity,(Continuation) $completion);
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        return ((ShowBannerThenCompleteJob)(Object)create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // A failed resume result is rethrown here, before either call.
                ResultKt.throwOnFailure(result);
                ContentActivity.showBanner(contentActivity);
                // onComplete runs only after showBanner returns; if showBanner throws, onComplete
                // is skipped and the exception goes to the coroutine's caller.
                contentActivity.onComplete();
                break;
            default:
                throw new IllegalStateException(Value.decode(""));
        }
        return Unit.INSTANCE;
    }
}
