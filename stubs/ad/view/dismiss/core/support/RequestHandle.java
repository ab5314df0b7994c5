/* Stand-in for the ad service's request layer (the service is not here): a sent request. */
package ad.view.dismiss.core.support;

import ad.view.dismiss.dismiss.model.LoadRequest;

public final class RequestHandle {
    public final LoadRequest request;

    public RequestHandle(LoadRequest request) {
        this.request = request;
    }
}
