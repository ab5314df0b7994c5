package ad.view.dismiss.dismiss;

import ad.view.dismiss.dismiss.model.ContentFormat;

// Builds a content preload request, the same as a load (ContentRequestFactory).
public final class ContentPreloadRequestFactory extends ContentRequestFactory {
    public ContentPreloadRequestFactory(ContentFormat format, String requestId, String unitId, String placement, Long timeout) {
        super(format, requestId, unitId, placement, timeout);
    }
}
