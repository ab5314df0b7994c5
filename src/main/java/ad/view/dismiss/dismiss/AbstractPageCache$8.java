package ad.view.dismiss.dismiss;

// Builds a presenter's preload request, the same as a load ($7).
public final class AbstractPageCache$8 extends PresenterRequestFactory {
    public AbstractPageCache$8(String requestId, String unitId, String placement, Long timeout) {
        super(requestId, unitId, placement, timeout);
    }
}
