package base.env.common;

import app.core.json.container.Util;

/** The app's environment: it is on in a debuggable build, as the test setup is. */
public final class TestEnvironment {
    private TestEnvironment() {
    }

    public static boolean isEnabled() {
        return Util.BuildMode.isTestMode();
    }
}
