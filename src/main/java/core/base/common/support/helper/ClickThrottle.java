/*
 * One static timestamp throttles clicks for the whole app.
 */
package core.base.common.support.helper;

import android.os.SystemClock;

/** Lets one click through per interval. */
public final class ClickThrottle {
    private static long last = -1L;

    private ClickThrottle() {
    }

    public static synchronized boolean allow(long interval) {
        long now = SystemClock.elapsedRealtime();
        // A refused click keeps last as it was, so with interval 500, clicks at 1000 and 1300 give
        // true, then false.
        if (last >= 0 && now - last < interval) {
            return false;
        }
        last = now;
        return true;
    }
}
