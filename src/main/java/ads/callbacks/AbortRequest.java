package ads.callbacks;

/**
 * @param <C>
 * @param <T>
 */
public interface AbortRequest<C extends AdFormat, T extends AdContainer<?, C>> {

    void abort(C adFormat, AdOffset<T> adOffset);

}
