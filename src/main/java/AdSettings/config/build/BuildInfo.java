package AdSettings.config.build;

import java.util.List;

/**
 * Describes the running build. Implementations supply channel, flavor, tags and brand, while
 * BaseBuildInfo fixes version and debug values to AppVersion.
 */
public interface BuildInfo {

    String getChannel();

    /**
     * 应用版本号
     *
     * @return The app's version code.
     */
    int getVersionCode();

    /**
     * 应用版本名称
     *
     * @return The app's version name.
     */
    String getVersionName();

    /**
     * 应用包名
     *
     * @return The app's package name.
     */
    String getPackageName();

    List<String> getTags();

    /**
     * 是否是debug版本
     *
     * @return True if the app is built in debug.
     */
    boolean isDebuggable();

    String getFlavor();

    String getBuildType();

    /**
     * 后缀
     *
     * @return The suffix.
     */
    String getSuffix();

    String getViewName();

    String getBrand();
}
