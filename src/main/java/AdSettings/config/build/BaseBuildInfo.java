package AdSettings.config.build;

import AdSettings.app.build.AppContext;

/**
 * Version code, name and debug flag are final, so every subclass reports AppContext's values.
 */
public abstract class BaseBuildInfo implements BuildInfo {

    @Override
    public final int getVersionCode() {
        return AppContext.getVersionCode();
    }

    @Override
    public final String getVersionName() {
        return AppContext.getVersionName();
    }

    @Override
    public final boolean isDebuggable() {
        return AppContext.isDebuggable();
    }

    @Override
    public String getSuffix() {
        return "";
    }
}
