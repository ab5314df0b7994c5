package ad.view.dismiss.dismiss;

import ad.view.dismiss.dismiss.model.ContentFormat;
import ad.view.dismiss.dismiss.model.RequestExtras;

// Builds a content load request: the request of PresenterRequestFactory with the content format.
public class ContentRequestFactory extends PresenterRequestFactory {
    public ContentRequestFactory(ContentFormat format, String requestId, String unitId, String placement, Long timeout) {
        super(requestId, unitId, placement, timeout, new RequestExtras(null, null, format));
    }
}
