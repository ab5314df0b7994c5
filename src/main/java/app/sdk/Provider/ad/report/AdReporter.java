package app.sdk.Provider.ad.report;

import android.util.Log;

/** Reports ad events (a piece of the ad config). */
public class AdReporter {
    public static final String TAG = "AdReporter";

    public void report(String position, String event, String label, String value) {
        Log.i(TAG, position + " " + event + " " + label + " " + value);
    }
}
