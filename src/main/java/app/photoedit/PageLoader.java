/*
 * Runs a suspending block that returns the album map built by MediaAlbumLoader for
 * PickerSession.current, finishing in one step. create makes a fresh instance bound to the
 * caller's continuation, and invoke then runs that instance's invokeSuspend with Unit.
 */
package app.photoedit;

import java.util.List;
import java.util.Map;

import app.picker.core.common.StringDecoder;
import app.picker.core.common.media.album.bean.MediaAlbumLoader;
import app.picker.core.common.media.album.bean.MediaInfoBean;
import app.picker.core.common.media.album.bean.PickerSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* Coroutine body that loads the album map from the media loader. */
public final class PageLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Map<String, ? extends List<MediaInfoBean>>>, Object> {
    /**
     * Position in the coroutine state machine; only 0 is accepted, and any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public PageLoader(Continuation<? super PageLoader> continuation) {
        // Arity 2 matches Function2: the scope plus the continuation.
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call means each run starts with label at 0.
        return (Continuation<Unit>) (Continuation) new PageLoader((Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Map<String, ? extends List<MediaInfoBean>>> continuation) {
        return ((PageLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Value is unused; the body has no suspension point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Rethrows a failure passed in as the resume value before any loading happens.
        ResultKt.throwOnFailure(obj);
        // Reads PickerSession.current at the moment the block runs.
        return MediaAlbumLoader.INSTANCE.loadAlbums(PickerSession.current);
    }
}
