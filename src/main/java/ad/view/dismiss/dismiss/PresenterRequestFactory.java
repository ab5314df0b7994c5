/*
 * A no-argument function that builds a LoadRequest from the ids, placement, timeout and extras it
 * captured. The presenter constructor leaves the extras null, while the item and content factories
 * pass their own.
 */
package ad.view.dismiss.dismiss;

import ad.view.dismiss.core.support.IdGenerator;
import ad.view.dismiss.core.support.Session;
import ad.view.dismiss.dismiss.model.LoadRequest;
import ad.view.dismiss.dismiss.model.RequestExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds a presenter's load request; the item and content requests add their extras.
public class PresenterRequestFactory extends Lambda<LoadRequest> implements Function0<LoadRequest> {
    public final String $requestId;
    public final String $unitId;
    public final String $placement;
    public final Long $timeout;
    public final RequestExtras $extras;

    public PresenterRequestFactory(String requestId, String unitId, String placement, Long timeout) {
        // Presenter requests carry no extras.
        this(requestId, unitId, placement, timeout, null);
    }

    public PresenterRequestFactory(String requestId, String unitId, String placement, Long timeout, RequestExtras extras) {
        super(0);
        this.$requestId = requestId;
        this.$unitId = unitId;
        this.$placement = placement;
        this.$timeout = timeout;
        this.$extras = extras;
    }

    @Override
    public LoadRequest invoke() {
        // Each call builds a new request, taking the next IdGenerator id and the session current
        // at the moment of the call rather than at construction.
        return new LoadRequest(IdGenerator.next(), $requestId, $unitId, $placement,
                Session.INSTANCE.current(), $extras, $timeout);
    }
}
