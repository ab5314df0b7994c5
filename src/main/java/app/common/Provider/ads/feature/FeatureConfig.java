package app.common.Provider.ads.feature;

/** Whether the promotion a registry names may be picked first; off until switched on. */
public final class FeatureConfig {
    public static boolean enabled;

    private FeatureConfig() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
