package app.util.Provider.model.listener.placement.config.placement;

/**
 * Only holds configure, which never calls the callback, so none of its methods fire.
 */
public final class AdPlacementKey {

    // Intentionally does nothing with the given callback.
    public static void configure(StringDecoder builder) {
    }
}
