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
 * Calls {@link ContentActivity#showBanner}.
 */
public final class ContentActivityJob15 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit> , Object> {

    public final ContentActivity contentActivity;

    public ContentActivityJob15(ContentActivity contentActivity,Continuation<? super ContentActivityJob15> $completion) {
        super(2, (Continuation) $completion);
        this.contentActivity = contentActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        ContentActivityJob15 contentActivityJob15 = new ContentActivityJob15(contentActivity,(Continuation) $completion);
        return (Continuation<Unit>) (Continuation) contentActivityJob15;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        return ((ContentActivityJob15)(Object)create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ContentActivity.showBanner(contentActivity);
                break;
            default:
                throw new IllegalStateException(Value.decode(""));
        }
        return Unit.INSTANCE;
    }
}
