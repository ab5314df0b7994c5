/*
 * Stand-in for the ad service's request layer: a loader builds its request and sends it to the ad
 * service, which is not here, so every load fails as not available and a preload brings nothing.
 */
package ad.view.dismiss.dismiss;

import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.content.Outcome;
import ad.view.dismiss.core.support.RequestHandle;
import ad.view.dismiss.dismiss.model.LoadRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class RequestLoader<T> {
    public RequestHandle load(Object owner, Function0<LoadRequest> request, boolean reload,
            Function1<? super Outcome<T, LoadError>, Unit> callback) {
        LoadRequest built = request.invoke();
        callback.invoke(Outcome.failure(RequestExecutor.unavailable(built)));
        return new RequestHandle(built);
    }

    public void preload(Object owner, Function0<LoadRequest> request) {
    }
}
