package adservice;

import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK that shows banners and gates saves behind an ad. No ad service is reachable
 * here, so it never has an ad: nothing is shown and every request answers "no ad".
 */
public final class AdService {
    private AdService() {
    }

    public static boolean isEnabled() {
        return false;
    }

    /** Shows a banner in the container; returns whether one was shown. */
    public static boolean showBanner(ViewGroup container) {
        return false;
    }

    /** Whether an ad for the placement is ready to show. */
    public static boolean hasAd(String placement) {
        return false;
    }
}
