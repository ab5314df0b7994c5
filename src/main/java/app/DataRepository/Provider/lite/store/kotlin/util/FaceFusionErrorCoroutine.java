/*
 * Shows a toast with the face-fusion 408 error message on the held Context when run as a coroutine
 * body. invoke calls create for a fresh instance bound to the same Context and the caller's
 * continuation, then runs that instance's invokeSuspend with Unit. invokeSuspend never suspends;
 * it finishes at once and returns Unit.
 */
package app.DataRepository.Provider.lite.store.kotlin.util;

import android.content.Context;

import app.DataRepository.Provider.lite.StringDecoder;
import app.ui.core.core.ToastUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/* compiled from: InterfaceErrorNotice.kt */
@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$videoV2FaceFusion$4", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class FaceFusionErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // State label read by invokeSuspend; nothing here changes it from 0, so any other value goes
    // straight to the IllegalStateException.
    public int author;
    public final Context context;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // No suspension points: only the initial state is valid.
        if (this.author == 0) {
            // Rethrows if the resumed value holds a failure, so the toast appears only on a normal
            // start.
            ResultKt.throwOnFailure(obj);
            ToastUtils.showToast(this.context, app.DataRepository.Provider.lite.R.string.face_fusion_408_error_msg);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(""));
    }

    public FaceFusionErrorCoroutine(Context context, Continuation<? super FaceFusionErrorCoroutine> continuation) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps each run's label separate; the scope argument obj is not
        // used.
        return (Continuation<Unit>) (Continuation) new FaceFusionErrorCoroutine(this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((FaceFusionErrorCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
