/*
 * Stand-in for the push SDK's start: it keeps the app's context; no push service is here, so
 * nothing connects and no message comes.
 */
package app.ads.Callback2.Callback2.core.sdk;

import android.app.Activity;
import android.content.Context;

public final class AdInstances {
    public static Context context;

    private AdInstances() {
    }

    public static void init(Activity activity) {
        context = activity.getApplicationContext();
    }
}
