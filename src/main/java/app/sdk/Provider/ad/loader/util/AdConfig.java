package app.sdk.Provider.ad.loader.util;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Which ad positions are switched on, the page name of each, and the least time (s) an ad page's loading shows. */
public final class AdConfig {
    public static final Set<Integer> enabled = new HashSet<>();
    public static final Map<Integer, String> pageNames = new HashMap<>();
    public static int delaySeconds;

    public static boolean isEnabled(Context context, int position) {
        return enabled.contains(position);
    }

    public static String pageName(int position) {
        return pageNames.get(position);
    }

    public static int getDelaySeconds() {
        return delaySeconds;
    }
}
