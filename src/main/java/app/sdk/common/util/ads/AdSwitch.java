package app.sdk.common.util.ads;

import adservice.AdService;

/** Whether ads run in the app: the ad service's answer. */
public final class AdSwitch {
    private AdSwitch() {
    }

    public static boolean isEnabled() {
        return AdService.isEnabled();
    }
}
