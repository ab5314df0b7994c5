/*
 * A coroutine body that runs AdManager.handleLoadFailed for its host, written as a Kotlin suspend
 * lambda state machine. invoke makes a fresh instance through create and runs it; invokeSuspend
 * drives the steps, may return the suspended marker, and is then called again later with the
 * result.
 */
package galbeBex;

import app.core.common.util.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdLoadFailedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The resume point; each fresh instance starts at 0.
     */
    public int label;
    public final AdManager host;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object intercepted = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // state 0: first run, state 1: resumed after the suspended call
        switch (this.label) {
            case 0:
                // Rethrows the failure if the result passed in is one.
                ResultKt.throwOnFailure(obj);
                AdManager adManager = this.host;
                // Set before the call, so that when the suspended call resumes this method, the
                // switch goes to case 1 instead of running the call again.
                this.label = 1;
                if (AdManager.handleLoadFailed(adManager, this) == intercepted) {
                    return intercepted;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label means the state machine was resumed in a state it never sets.
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }

    public AdLoadFailedCoroutine(AdManager adManager, Continuation<? super AdLoadFailedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.host = adManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AdLoadFailedCoroutine coroutine = new AdLoadFailedCoroutine(this.host, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AdLoadFailedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
