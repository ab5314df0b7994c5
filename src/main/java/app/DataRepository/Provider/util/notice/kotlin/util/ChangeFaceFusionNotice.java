/*
 * Coroutine body that, when run in a CoroutineScope, checks a ResponseStatus and, only when its
 * status code is 407, passes the held Context and the face_fusion_407_error_msg string resource to
 * ToastUtils.showToast. invoke builds a fresh instance through create, copying the captured
 * response, context and message into it, then calls invokeSuspend on that instance with Unit as
 * the resumed value. The body has no suspension points, so it finishes in that one call and
 * returns Unit.
 */
package app.DataRepository.Provider.util.notice.kotlin.util;

import android.content.Context;

import app.DataRepository.Provider.util.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$changefaceFusion$1",
        f = "InterfaceErrorNotice.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ChangeFaceFusionNotice extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Position in the coroutine state machine; only state 0 is handled, so any other value makes
    // invokeSuspend throw IllegalStateException.
    public int label;
    public final app.main.Provider.data.model.ResponseStatus response;
    public final Context context;
    public final String message;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            // A failed Result passed in is rethrown here, so the status check never runs on
            // failure.
            ResultKt.throwOnFailure(result);
            // Any other status code, for example 200, skips the call and the method still returns
            // Unit.
            if (response.getStatusCode() == 407) {
                app.ui.core.core.ToastUtils.showToast(context,
                        app.DataRepository.Provider.util.R.string.face_fusion_407_error_msg);
            }

            return kotlin.Unit.INSTANCE;
        }
    }

    public ChangeFaceFusionNotice(app.main.Provider.data.model.ResponseStatus response,
                                  Context context, String message,
                                  Continuation<? super ChangeFaceFusionNotice> completion) {
        // Arity 2 matches the two parameters of invoke: the CoroutineScope and the Continuation.
        super(2, (Continuation) completion);
        this.response = response;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new ChangeFaceFusionNotice(response,
                context, message, (Continuation) completion));
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((ChangeFaceFusionNotice) (Object) create(p1, p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
