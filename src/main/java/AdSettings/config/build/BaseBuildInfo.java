package AdSettings.config.build;

import AdSettings.app.build.AppVersion;

/**
 * Version code, name and debug flag are final, so every subclass reports AppVersion's values.
 */
public abstract class BaseBuildInfo implements BuildInfo {

    @Override
    public final int getVersionCode() {
        return AppVersion.getVersionCode();
    }

    @Override
    public final String getVersionName() {
        return AppVersion.getVersionName();
    }

    @Override
    public final boolean isDebuggable() {
        return AppVersion.isDebuggable();
    }

    @Override
    public String getSuffix() {
        return "";
    }
}
