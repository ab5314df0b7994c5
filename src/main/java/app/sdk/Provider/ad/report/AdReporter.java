package app.sdk.Provider.ad.report;

import app.core.Callback2.common.report.EventReporter;

/** Reports ad events (a piece of the ad config) to the app's reporter. */
public class AdReporter {
    public void report(String position, String event, String label, String value) {
        EventReporter.report(event, position, label, value);
    }
}
