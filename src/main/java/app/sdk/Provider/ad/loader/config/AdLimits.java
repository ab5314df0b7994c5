package app.sdk.Provider.ad.loader.config;

import java.util.HashMap;
import java.util.Map;

/** Per ad position: how many ads may load (0: none) and the least time between two (ms). */
public final class AdLimits {
    private static final AdLimits INSTANCE = new AdLimits();

    public final Map<Integer, Integer> limits = new HashMap<>();
    public final Map<Integer, Long> intervals = new HashMap<>();

    public static AdLimits getInstance() {
        return INSTANCE;
    }

    public int limit(int position) {
        Integer limit = limits.get(position);
        return limit == null ? 0 : limit;
    }

    public long interval(int position) {
        Long interval = intervals.get(position);
        return interval == null ? 0L : interval;
    }
}
