package app.net.core.url;

import app.core.json.container.Util;

/** The API environment: 2 is the test setup, which a debuggable build talks to; else 1. */
public final class ApiEnvironment {
    public static final ApiEnvironment instance = new ApiEnvironment();

    public int environment() {
        return Util.BuildMode.isTestMode() ? 2 : 1;
    }
}
