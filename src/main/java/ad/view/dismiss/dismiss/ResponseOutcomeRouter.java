package ad.view.dismiss.dismiss;

import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.response.Response;
import ad.view.dismiss.dismiss.model.LoadRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes a submitted request's response to onResponse and a failure to onError (OutcomeRouter).
public final class ResponseOutcomeRouter extends OutcomeRouter<Response<LoadRequest>> {
    public ResponseOutcomeRouter(Function1<? super Response<LoadRequest>, Unit> onResponse,
            Function1<? super LoadError, Unit> onError) {
        super(onResponse, onError);
    }
}
