/*
 * Runs as a coroutine body that reads the status code of the captured response and shows one of
 * four toast messages, for the codes 409, 410, 411 and 421; any other code shows nothing. Calling
 * invoke builds a fresh instance through create, carrying over the same response, context and tag,
 * and then runs invokeSuspend once with Unit. The body never suspends, so label stays 0
 * throughout, and any other value of label is rejected.
 */
package app.filter.Provider.lite.store.kotlin.util;

import android.content.Context;

import app.filter.Provider.lite.StringDecoder;
import app.main.Provider.data.model.ResponseStatus;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows the error message that matches the response code of a face record request.
 */
@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$changeFaceRecordResult$1", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class ChangeFaceRecordResultLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Context used to show the toast, set once in the constructor.
    public final Context $context;
    public final String $tag;
    public final ResponseStatus $response;
    // Resume point of the coroutine state machine; with no suspension points, 0 is the only
    // accepted value.
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The returned marker is not used, because this body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A nonzero label would mean resuming after a suspension that cannot happen here, so it
        // throws instead.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Rethrows if obj holds a failure, before any toast is shown.
        ResultKt.throwOnFailure(obj);
        // Example: a code of 410 fails this test, matches the next one and shows the 410 message;
        // a code of 200 matches none and goes straight to the return.
        if (this.$response.getStatusCode() == 409) {
            app.ui.core.core.ToastUtils.showToast(this.$context, app.filter.Provider.lite.R.string.changeface_record_result_409_error_msg);
        } else if (this.$response.getStatusCode() == 410) {
            app.ui.core.core.ToastUtils.showToast(this.$context, app.filter.Provider.lite.R.string.changeface_record_result_410_error_msg);
        } else if (this.$response.getStatusCode() == 411) {
            app.ui.core.core.ToastUtils.showToast(this.$context, app.filter.Provider.lite.R.string.changeface_record_result_411_error_msg);
        } else if (this.$response.getStatusCode() == 421) {
            app.ui.core.core.ToastUtils.showToast(this.$context, app.filter.Provider.lite.R.string.changeface_record_result_421_error_msg);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The constructor takes response, context, tag in that order, which differs from the field
        // order; obj, the scope, is not kept.
        return (Continuation) new ChangeFaceRecordResultLambda(this.$response, this.$context, this.$tag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the new instance at once on the caller's thread and returns its result, which is
        // Unit.
        return ((ChangeFaceRecordResultLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ChangeFaceRecordResultLambda(ResponseStatus response, Context context, String str, Continuation<? super ChangeFaceRecordResultLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$response = response;
        this.$context = context;
        this.$tag = str;
    }
}
