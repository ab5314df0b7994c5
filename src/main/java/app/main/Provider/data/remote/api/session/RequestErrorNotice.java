/*
 * Defers status-code handling to a coroutine. ErrorNotices launches it, create captures the scope
 * it starts in, and when it runs it hands the request and that scope to handleErrorCode, which
 * launches the matching notice from inside this coroutine.
 */
package app.main.Provider.data.remote.api.session;

import android.content.Context;

import app.main.Provider.data.StringDecoder;
import app.main.Provider.data.model.ResponseStatus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Gives a face-fusion request's answer the error notice of its status code (ErrorNotices.Companion.handleErrorCode). */
public final class RequestErrorNotice extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ResponseStatus request;
    public final Context context;
    public final String tag;
    /**
     * Set by create from the scope the launch supplies; the instance built by ErrorNotices keeps
     * it null.
     */
    public CoroutineScope scope;
    public int label;

    public RequestErrorNotice(ResponseStatus request, Context context, String tag,
            Continuation<? super RequestErrorNotice> completion) {
        super(2, (Continuation) completion);
        this.request = request;
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label is never advanced in this class, so a fresh instance passes this check.
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(result);
        // Uses the scope captured by create, so the notice coroutine is launched from inside this
        // one.
        ErrorNotices.INSTANCE.handleErrorCode(request, scope);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        RequestErrorNotice notice = new RequestErrorNotice(request, context, tag, (Continuation) completion);
        // Stores the value the launch hands in, which is the coroutine's scope.
        notice.scope = (CoroutineScope) value;
        return (Continuation) notice;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // A direct invoke runs the body at once, after create has stored the given scope.
        return ((RequestErrorNotice) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
