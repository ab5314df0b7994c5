/*
 * Saves a bitmap for a BitmapPreloader in one step and returns the result of
 * BitmapStorage.saveBitmap, which the caller reads as a path string. It has no suspension point,
 * so it runs entirely on whatever dispatcher the caller gives it. The loading flow runs it on the
 * IO dispatcher.
 */
package galbeBex;

import android.graphics.Bitmap;

import app.main.core.common.StringDecoder;
import app.main.core.common.image.storage.BitmapStorage;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SaveBitmapContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final Bitmap $bitmap;
    public final BitmapPreloader $cacheOwner;
    public int label;

    public SaveBitmapContinuation(BitmapPreloader bitmapPreloader, Bitmap bitmap, Continuation<? super SaveBitmapContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$cacheOwner = bitmapPreloader;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only state 0 is valid because the body never suspends, so any later resume is rejected.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(obj);
        // The result goes back to the caller unchecked, and a null or zero-length path is handled
        // there.
        return BitmapStorage.saveBitmap(this.$cacheOwner, this.$bitmap, false);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Returns a fresh copy with the same owner and bitmap that starts at label 0.
        return (Continuation<Unit>) (Continuation) new SaveBitmapContinuation(this.$cacheOwner, this.$bitmap, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((SaveBitmapContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
