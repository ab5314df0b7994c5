/*
 * Maps a face-fusion request's status code to the notice the user sees, launching each notice as a
 * coroutine in the caller's scope. Five entry points show nothing themselves: they launch a
 * RequestErrorNotice, which, when it runs, calls handleErrorCode with its own scope, and
 * handleErrorCode picks the notice coroutine for the code. Each launching method takes its context
 * from CameraApp.getGlobalContext(). delegate() offers a main-dispatcher scope whose children fail
 * independently of each other.
 */
package app.main.Provider.data.remote.api.session;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bramerel.edit.free.CameraApp;
import com.myxjandroid.cameraorpcts.R;

import app.main.Provider.data.StringDecoder;
import app.main.Provider.data.model.ResponseStatus;
import app.DataRepository.Provider.lite.store.kotlin.util.FaceFusionErrorCoroutine;
import app.DataRepository.Provider.util.notice.kotlin.util.VideoFaceFusionNotice;
import app.filter.Provider.lite.store.kotlin.util.ChangeFaceRecordResultLambda;
import app.filter.Provider.lite.store.kotlin.util.VideoFaceFusionErrorLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ErrorNotices {
    /**
     * The single shared Companion; RequestErrorNotice reaches handleErrorCode through it.
     */
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * The notice isn't chosen here: the launched RequestErrorNotice calls handleErrorCode
         * later, with the scope it runs in.
         */
        public final void faceFusionVideoAction(ResponseStatus request, CoroutineScope scope) {
            String tag = StringDecoder.decode("");
            Context ctx = CameraApp.getGlobalContext();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestErrorNotice(request, ctx, tag, null));
        }

    public final void handleErrorCode(ResponseStatus request, CoroutineScope scope) {
        // Launch the handler that matches the request's status code
            StringDecoder.decode("");
        Context ctx = CameraApp.getGlobalContext();
        // Codes 400, 407, 41101 and 90000 each show their own string resource, while 604, 408 and
        // 41105 launch their own coroutine classes; any other code launches nothing. For example,
        // status 407 launches an ErrorNotice with face_fusion_407_error_msg.
        if (request.getStatusCode() == 604) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoFaceFusionNotice(ctx, null));
        } else if (request.getStatusCode() == 400) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorNotice(ctx, R.string.face_fusion_400_error_msg, null));
        } else if (request.getStatusCode() == 407) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorNotice(ctx, R.string.face_fusion_407_error_msg, null));
        } else if (request.getStatusCode() == 408) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaceFusionErrorCoroutine(ctx, null));
        } else if (request.getStatusCode() == 604) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorNotice(ctx, R.string.face_fusion_604_error_msg, null));
        } else if (request.getStatusCode() == 41101) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorNotice(ctx, R.string.face_fusion_41101_error_msg, null));
        } else if (request.getStatusCode() == 41105) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoFaceFusionErrorLambda(ctx, null));
        } else if (request.getStatusCode() == 90000) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorNotice(ctx, R.string.face_fusion_90000_error_msg, null));
        }
    }

    public final void faceFusionVideoCompareResult(ResponseStatus request, CoroutineScope scope) {
        String tag = StringDecoder.decode("");
        Context ctx = CameraApp.getGlobalContext();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestErrorNotice(request, ctx, tag, null));
    }

    /**
     * Passes the request and the context to ChangeFaceRecordResultLambda, not to
     * RequestErrorNotice, so handleErrorCode isn't reached from here.
     */
    public final void faceRecordResultReset(ResponseStatus request, CoroutineScope scope) {
        String tag = StringDecoder.decode("");
        Context ctx = CameraApp.getGlobalContext();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeFaceRecordResultLambda(request, ctx, tag, null));
    }

    public final void targetFaceListFailureReset(ResponseStatus request, CoroutineScope scope) {
        String tag = StringDecoder.decode("");
        Context ctx = CameraApp.getGlobalContext();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestErrorNotice(request, ctx, tag, null));
    }

        @SuppressLint(value = "LongLogTag")
        public final void uploadImage(ResponseStatus request, CoroutineScope scope) {
            String tag = StringDecoder.decode("");
            Context ctx = CameraApp.getGlobalContext();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestErrorNotice(request, ctx, tag, null));
        }

    public final void faceFusionVideoTask(ResponseStatus request, CoroutineScope scope) {
        String tag = StringDecoder.decode("");
        Context ctx = CameraApp.getGlobalContext();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestErrorNotice(request, ctx, tag, null));
    }

    // New scope whose context combines the dispatcher with a supervisor job
    public final CoroutineScope delegate() {
        // Children run on the main dispatcher, and the SupervisorJob keeps one failed child from
        // cancelling the others or the scope. Each call builds a new scope with its own job.
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }

        /**
         * Delegates to the constructor with no arguments; the marker is not read.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
}
}
