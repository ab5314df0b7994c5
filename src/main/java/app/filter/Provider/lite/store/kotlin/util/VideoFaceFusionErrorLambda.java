/*
 * Runs as a coroutine body that shows the 41105 face fusion toast with the captured context and
 * returns Unit, with no check on any input. Calling invoke makes a fresh instance through create
 * and runs invokeSuspend on it directly. Because the body never suspends, label stays 0, and any
 * other value makes it throw.
 */
package app.filter.Provider.lite.store.kotlin.util;

import android.content.Context;

import app.filter.Provider.lite.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows the face fusion error message for code 41105.
 */
@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$videoV2FaceFusion$7", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class VideoFaceFusionErrorLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    // Resume point of the state machine; only 0 is valid here.
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rejects re-entry with a nonzero label, because this body has no suspension point to
        // resume from.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Rethrows a failure carried in obj, before the toast.
        ResultKt.throwOnFailure(obj);
        // Shown on every run, with no condition.
        app.ui.core.core.ToastUtils.showToast(this.$context, app.filter.Provider.lite.R.string.face_fusion_41105_error_msg);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the context is carried into the new instance; the scope argument obj is dropped.
        return (Continuation) new VideoFaceFusionErrorLambda(this.$context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Executes the copy at once and returns Unit.
        return ((VideoFaceFusionErrorLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public VideoFaceFusionErrorLambda(Context context, Continuation<? super VideoFaceFusionErrorLambda> continuation) {
        // The arity 2 matches the scope and continuation arguments of Function2.
        super(2, (Continuation) continuation);
        this.$context = context;
    }
}
