package ad.view.dismiss.dismiss;

import ad.view.dismiss.dismiss.model.DisplayOptions;
import ad.view.dismiss.dismiss.model.RequestExtras;
import ad.view.dismiss.dismiss.model.RequestOptions;

// Builds an item load request: the request of PresenterRequestFactory with the request and display options.
public class ItemRequestFactory extends PresenterRequestFactory {
    public ItemRequestFactory(RequestOptions options, DisplayOptions displayOptions, String requestId,
            String unitId, String placement, Long timeout) {
        super(requestId, unitId, placement, timeout, new RequestExtras(options, displayOptions, null));
    }
}
