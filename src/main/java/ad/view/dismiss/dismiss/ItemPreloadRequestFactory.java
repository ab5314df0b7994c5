package ad.view.dismiss.dismiss;

import ad.view.dismiss.dismiss.model.DisplayOptions;
import ad.view.dismiss.dismiss.model.RequestOptions;

// Builds an item preload request, the same as a load (ItemRequestFactory).
public final class ItemPreloadRequestFactory extends ItemRequestFactory {
    public ItemPreloadRequestFactory(RequestOptions options, DisplayOptions displayOptions, String requestId,
            String unitId, String placement, Long timeout) {
        super(options, displayOptions, requestId, unitId, placement, timeout);
    }
}
