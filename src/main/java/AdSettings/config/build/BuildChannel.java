package AdSettings.config.build;

import AdSettings.app.build.AppVersion;

/** The channel a build is released on; its revision is the build's version code. */
public enum BuildChannel {
    DEFAULT;

    public static long getRevision(int platform) {
        return values()[platform].getFlavor();
    }

    public long getFlavor() {
        return AppVersion.getVersionCode();
    }
}
