/*
 * Saves a bitmap for a BitmapPreloader in two background steps, then updates the owner with the
 * outcome. First, a Boolean check through BitmapSaveSuspend runs on the IO dispatcher. If the
 * check is false, handleCheckFailed runs and the flow ends without calling the callback. Otherwise
 * SaveBitmapContinuation writes the bitmap on the IO dispatcher and returns a path, and then the
 * callback runs.
 */
package galbeBex;

import android.graphics.Bitmap;

import app.main.core.common.StringDecoder;
import app.main.core.common.ads.SavedPathStore;
import app.main.core.common.ads.loader.PageBanner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LoadBitmapContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Bitmap $bitmap;
    public final BitmapPreloader $cacheOwner;
    public final Function0<Unit> $pageSource;
    /**
     * Marks the point to resume from: 0 before any step, 1 while the check is running, 2 while the
     * save is running. invokeSuspend switches on this value.
     */
    public int label;

    public LoadBitmapContinuation(BitmapPreloader bitmapPreloader, Function0<Unit> callback, Bitmap bitmap, Continuation<? super LoadBitmapContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$cacheOwner = bitmapPreloader;
        this.$pageSource = callback;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        String str;
        // Resume at the step recorded in label
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call so that, if withContext suspends, the resumed call enters
                // case 1 with the check result in obj.
                this.label = 1;
                obj = BuildersKt.withContext(Dispatchers.getIO(), new BitmapSaveSuspend(this.$bitmap, null), this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // Reached only when withContext returned without suspending, so this repeats the
                // logic of case 1.
                if (!((Boolean) obj).booleanValue()) {
                    BitmapPreloader.handleCheckFailed(this.$cacheOwner);
                    return Unit.INSTANCE;
                }
                this.label = 2;
                obj = BuildersKt.withContext(Dispatchers.getIO(), new SaveBitmapContinuation(this.$cacheOwner, this.$bitmap, null), this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                str = (String) obj;
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // A false check ends the flow here, so $pageSource is not invoked on this path.
                if (!((Boolean) obj).booleanValue()) {
                    BitmapPreloader.handleCheckFailed(this.$cacheOwner);
                    return Unit.INSTANCE;
                }
                this.label = 2;
                obj = BuildersKt.withContext(Dispatchers.getIO(), new SaveBitmapContinuation(this.$cacheOwner, this.$bitmap, null), this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                str = (String) obj;
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                str = (String) obj;
                break;
            default:
                // Any label other than 0, 1 or 2 means the continuation was resumed in a state it
                // never set.
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Only a non-empty path is applied
        if (str != null && str.length() != 0) {
            // A usable path updates three places in turn: the owner, the SavedPathStore singleton,
            // and the owner's banner if one is present.
            BitmapPreloader.applySavedPath(this.$cacheOwner, str);
            SavedPathStore.Companion.getInstance().updatePath(str);
            PageBanner pageBanner = BitmapPreloader.getPageBanner(this.$cacheOwner);
            if (pageBanner != null) {
                pageBanner.refresh();
            }
        }
        // Runs whenever the check passed, whether or not a path came back. A null or zero-length
        // result skips the updates above but still reaches this call.
        this.$pageSource.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance with label 0 that carries the same owner, callback and bitmap.
        // The value argument is not used.
        return (Continuation<Unit>) (Continuation) new LoadBitmapContinuation(this.$cacheOwner, this.$pageSource, this.$bitmap, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Starts the fresh copy with Unit as its initial result, so throwOnFailure finds no
        // failure in case 0.
        return ((LoadBitmapContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
