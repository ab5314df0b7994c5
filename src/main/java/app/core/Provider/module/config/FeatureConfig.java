package app.core.Provider.module.config;

/** The settings' feature switches: the code restricts none, so each feature is supported and on by default. */
public final class FeatureConfig {
    private FeatureConfig() {
    }

    public static boolean isRestricted() {
        return false;
    }

    public static boolean isSupported() {
        return true;
    }

    public static boolean isDefaultEnabled() {
        return true;
    }
}
