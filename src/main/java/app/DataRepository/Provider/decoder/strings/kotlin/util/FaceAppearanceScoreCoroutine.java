/*
 * Shows a toast for one specific response status from inside a coroutine body. invoke calls create
 * to build a fresh instance tied to the given continuation, then runs its invokeSuspend once with
 * Unit. That instance carries the status, context and text passed to the constructor, and the body
 * never suspends.
 */
package app.DataRepository.Provider.decoder.strings.kotlin.util;

import android.content.Context;

import app.DataRepository.Provider.decoder.R;
import app.DataRepository.Provider.decoder.StringDecoder;
import app.main.Provider.data.model.ResponseStatus;
import app.ui.core.core.ToastUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$changefaceAppearanceScore$1", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class FaceAppearanceScoreCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Resume state read by invokeSuspend: only 0 runs the body, and any other value makes the call
    // throw IllegalStateException.
    public int author;
    public final Context context;
    public final ResponseStatus errorSource;
    public final String message;

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.author == 0) {
            // Rethrows a failure carried in $result before any UI work is attempted.
            ResultKt.throwOnFailure($result);
            // Example: status 407 shows the resource toast and returns Unit, while 200 or any
            // other code returns Unit with no toast.
            if (this.errorSource.getStatusCode() == 407) {
                ToastUtils.showToast(this.context, R.string.appearance_score_407_error_msg);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(""));
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the three captured values into a new instance so each invoke works on its own
        // object. The value argument is not kept.
        return (Continuation<Unit>) (Continuation) new FaceAppearanceScoreCoroutine(this.errorSource, this.context, this.message, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((FaceAppearanceScoreCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public FaceAppearanceScoreCoroutine(ResponseStatus errorSource, Context context, String str, Continuation<? super FaceAppearanceScoreCoroutine> completion) {
        // The arity of 2 matches the Function2 shape of scope plus continuation.
        super(2, (Continuation) completion);
        this.errorSource = errorSource;
        this.context = context;
        this.message = str;
    }
}
