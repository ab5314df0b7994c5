package app.sdk.Provider.ad.loader.track;

import java.util.HashMap;
import java.util.Map;

/** The ad name of each page, and how often each page was asked for. */
public final class AdTracker {
    private static final AdTracker INSTANCE = new AdTracker();

    public final Map<String, String> adNames = new HashMap<>();
    public final Map<String, Integer> pageOffsets = new HashMap<>();

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    public String adName(String pageName) {
        return adNames.get(pageName);
    }

    public int pageOffset(String pageName) {
        Integer offset = pageOffsets.get(pageName);
        int next = offset == null ? 1 : offset + 1;
        pageOffsets.put(pageName, next);
        return next;
    }
}
