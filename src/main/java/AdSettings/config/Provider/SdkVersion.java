package AdSettings.config.Provider;

import android.os.Build;

/** The device's Android version (API level). */
public final class SdkVersion {
    private SdkVersion() {
    }

    public static int getValue() {
        return Build.VERSION.SDK_INT;
    }
}
