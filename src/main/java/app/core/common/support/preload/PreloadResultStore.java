package app.core.common.support.preload;

import java.util.Map;
import java.util.WeakHashMap;

/** The ad loaded for each page, kept while the page lives. */
public final class PreloadResultStore {
    private static final Map<Object, AdLoader> results = new WeakHashMap<>();

    private PreloadResultStore() {
    }

    public static synchronized void storeResult(Object page, AdLoader loader) {
        results.put(page, loader);
    }
}
