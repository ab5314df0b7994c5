/* Stand-in for the ad service's request layer (the service is not here): one request. */
package ad.view.dismiss.dismiss.model;

public final class LoadRequest {
    public final long id;
    public final String requestId;
    public final String unitId;
    public final String placement;
    public final String session;
    public final RequestExtras extras;
    public final Long timeout;

    public LoadRequest(long id, String requestId, String unitId, String placement, String session,
            RequestExtras extras, Long timeout) {
        this.id = id;
        this.requestId = requestId;
        this.unitId = unitId;
        this.placement = placement;
        this.session = session;
        this.extras = extras;
        this.timeout = timeout;
    }
}
