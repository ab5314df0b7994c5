/*
 * Shows a sticker-list error toast on the held Context, but only when the held ResponseStatus
 * reports status code 10003; any other code finishes without a toast. invoke calls create for a
 * fresh copy carrying the same status, Context and message, then runs that copy's invokeSuspend
 * with Unit. invokeSuspend never suspends and returns Unit unless an exception escapes.
 */
package app.DataRepository.Provider.lite.store.kotlin.util;

import android.content.Context;

import app.DataRepository.Provider.lite.StringDecoder;
import app.main.Provider.data.model.ResponseStatus;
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
@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$stickerList$1", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class StickerListErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // State label; only 0 is accepted by invokeSuspend, and nothing here changes it.
    public int author;
    public final Context context;
    public final ResponseStatus result;
    public final String message;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // No suspension points: only the initial state is valid.
        if (this.author == 0) {
            // Rethrows a failure carried by the resumed value before the status is read.
            ResultKt.throwOnFailure(obj);
            // Example: a status code of 10003 shows sticker_list_10003_error_msg, while 200 skips
            // the toast and still returns Unit.
            if (this.result.getStatusCode() == 10003) {
                    ToastUtils.showToast(this.context, app.DataRepository.Provider.lite.R.string.sticker_list_10003_error_msg);
            }
            return Unit.INSTANCE;
        }
        // Reached only when the label is not 0.
        throw new IllegalStateException(StringDecoder.decode(""));
    }

    public StickerListErrorCoroutine(ResponseStatus result, Context context, String message,
            Continuation<? super StickerListErrorCoroutine> continuation) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, (Continuation) continuation);
        this.result = result;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies all three captured values, so the new instance checks the same status and shows
        // the toast on the same Context.
        return (Continuation<Unit>) (Continuation) new StickerListErrorCoroutine(this.result, this.context, this.message,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The result of invokeSuspend is returned as is, with no suspension marker possible here.
        return ((StickerListErrorCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
