/*
 * Stand-in for the ad service's request layer: it sends requests to the ad service, which is not
 * here, so every request fails as not available.
 */
package ad.view.dismiss.dismiss;

import ad.view.dismiss.core.ErrorCode;
import ad.view.dismiss.core.ErrorDetail;
import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.content.Outcome;
import ad.view.dismiss.core.response.Response;
import ad.view.dismiss.dismiss.model.LoadRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RequestExecutor {
    public void execute(LoadRequest request,
            Function1<? super Outcome<Response<LoadRequest>, LoadError>, Unit> callback) {
        callback.invoke(Outcome.failure(unavailable(request)));
    }

    static LoadError unavailable(LoadRequest request) {
        return new LoadError(ErrorCode.NOT_AVAILABLE,
                new ErrorDetail(null, "no ad service for request " + request.id));
    }
}
