package app.main.Provider.data.remote.api.session;

import android.annotation.SuppressLint;
import android.content.Context;

import app.main.Provider.data.StringDecoder;
import app.main.Provider.data.model.RequestParams;
import common.context.Provider.AppContext;
import coroutines.Provider.Builders;
import coroutines.Provider.CoroutineDispatchers;
import coroutines.Provider.CoroutineScope;
import coroutines.Provider.CoroutineScopes;
import coroutines.Provider.Supervisors;
import runtime.jvm.internal.ConstructorMarker;

public final class Provider {
    public static final SessionHolder INSTANCE = new SessionHolder(null);

    public static final class SessionHolder {
        public SessionHolder() {
        }

        public final void faceFusionVideoAction(RequestParams request, CoroutineScope scope) {
            String tag = StringDecoder.decode("");
            Context ctx = AppContext.getContext();
            Builders.launch(scope, null, null, new Provider$SessionHolder$12(request, ctx, tag, null), 3, null);
        }

    public final void handleErrorCode(RequestParams request, CoroutineScope scope) {
        // Launch the handler that matches the request's status code
            StringDecoder.decode("");
        Context ctx = AppContext.getContext();
        if (request.getStatusCode() == 604) {
            Builders.launch(scope, null, null, new Provider$SessionHolder$4(ctx, null), 3, null);
        } else if (request.getStatusCode() == 400) {
            Builders.launch(scope, null, null, new Provider$SessionHolder$7(ctx, null), 3, null);
        } else if (request.getStatusCode() == 407) {
            Builders.launch(scope, null, null, new Provider$SessionHolder$6(ctx, null), 3, null);
        } else if (request.getStatusCode() == 408) {
            Builders.launch(scope, null, null, new Provider$SessionHolder$14(ctx, null), 3, null);
        } else if (request.getStatusCode() == 604) {
            Builders.launch(scope, null, null, new Provider$SessionHolder$1(ctx, null), 3, null);
        } else if (request.getStatusCode() == 41101) {
            Builders.launch(scope, null, null, new Provider$SessionHolder$2(ctx, null), 3, null);
        } else if (request.getStatusCode() == 41105) {
            Builders.launch(scope, null, null, new Provider$SessionHolder$9(ctx, null), 3, null);
        } else if (request.getStatusCode() == 90000) {
            Builders.launch(scope, null, null, new Provider$SessionHolder$3(ctx, null), 3, null);
        }
    }

    public final void faceFusionVideoCompareResult(RequestParams request, CoroutineScope scope) {
        String tag = StringDecoder.decode("");
        Context ctx = AppContext.getContext();
        Builders.launch(scope, null, null, new Provider$SessionHolder$5(request, ctx, tag, null), 3, null);
    }

    public final void faceRecordResultReset(RequestParams request, CoroutineScope scope) {
        String tag = StringDecoder.decode("");
        Context ctx = AppContext.getContext();
        Builders.launch(scope, null, null, new Provider$SessionHolder$8(request, ctx, tag, null), 3, null);
    }

    public final void targetFaceListFailureReset(RequestParams request, CoroutineScope scope) {
        String tag = StringDecoder.decode("");
        Context ctx = AppContext.getContext();
        Builders.launch(scope, null, null, new Provider$SessionHolder$13(request, ctx, tag, null), 3, null);
    }

        @SuppressLint(value = "LongLogTag")
        public final void uploadImage(RequestParams request, CoroutineScope scope) {
            String tag = StringDecoder.decode("");
            Context ctx = AppContext.getContext();
            Builders.launch(scope, null, null, new Provider$SessionHolder$11(request, ctx, tag, null), 3, null);
        }

    public final void faceFusionVideoTask(RequestParams request, CoroutineScope scope) {
        String tag = StringDecoder.decode("");
        Context ctx = AppContext.getContext();
        Builders.launch(scope, null, null, new Provider$SessionHolder$10(request, ctx, tag, null), 3, null);
    }

    // New scope whose context combines the dispatcher with a supervisor job
    public final CoroutineScope delegate() {
        return CoroutineScopes.create(CoroutineDispatchers.getMain().plus(Supervisors.create(null, 1, null)));
    }

        public SessionHolder(ConstructorMarker marker) {
            this();
        }
}
}
