/*
 * Wraps one toast as a coroutine body, so a launch in any scope can show one of the app's string
 * resources with a stored context.
 */
package app.main.Provider.data.remote.api.session;

import android.content.Context;

import app.main.Provider.data.StringDecoder;
import app.ui.core.core.ToastUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Shows one error notice (a string of the app) as a toast. */
public final class ErrorNotice extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final int textRes;
    /**
     * Resume state; this class never advances it.
     */
    public int label;

    public ErrorNotice(Context context, int textRes, Continuation<? super ErrorNotice> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.textRes = textRes;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Rethrows if the coroutine was resumed with a failure, before any toast is shown.
        ResultKt.throwOnFailure(result);
        ToastUtils.showToast(context, textRes);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance with the same context and string, so the launched body
        // doesn't share state with this one.
        return (Continuation) new ErrorNotice(context, textRes, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Runs the body at once, with Unit as the resume value.
        return ((ErrorNotice) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
