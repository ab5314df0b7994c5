package ad.view.dismiss.dismiss;

// Builds a presenter's preload request, the same as a load (PresenterRequestFactory).
public final class PresenterPreloadRequestFactory extends PresenterRequestFactory {
    public PresenterPreloadRequestFactory(String requestId, String unitId, String placement, Long timeout) {
        super(requestId, unitId, placement, timeout);
    }
}
