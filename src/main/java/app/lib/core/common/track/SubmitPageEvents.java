/*
 * Forwards the choose-and-submit page's events to EventReporter unchanged, with one static method
 * per argument shape: the shown event adds a count, the back event adds a fourth string and a
 * result, and the result event adds both a count and a result.
 */
package app.lib.core.common.track;

import app.core.Callback2.common.report.EventReporter;
import galbeBex.TrackSource;

/** The choose-and-submit page's events (shown, back, result), handed to the app's reporter. */
public final class SubmitPageEvents {
    private SubmitPageEvents() {
    }

    public static void reportShown(String event, String a1, String a2, String a3, int count, TrackSource source) {
        EventReporter.report(event, a1, a2, a3, count, source);
    }

    public static void reportBack(String event, String a1, String a2, String a3, String a4, TrackSource source,
            String result) {
        EventReporter.report(event, a1, a2, a3, a4, source, result);
    }

    public static void reportResult(String event, String a1, String a2, String a3, int count, TrackSource source,
            String result) {
        EventReporter.report(event, a1, a2, a3, count, source, result);
    }
}
