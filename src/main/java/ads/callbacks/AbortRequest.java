/*
 * Contract for aborting a request for an ad format, given its load-and-show callback.
 */
package ads.callbacks;

import adsdk.api.core.format.model.AdFormat;

/**
 * @param <C>
 * @param <T>
 */
public interface AbortRequest<C extends AdFormat, T extends AdContainer<?, C>> {

    void abort(C adFormat, AdLoadShowCallback<T> callback);

}
