package app.core.client.main.request;

import app.core.Callback2.common.report.EventReporter;

/** Reports an editor event to the app's reporter. */
public final class EditorEventReporter {
    public static void report(String event, String source, String label, String value, String extra) {
        EventReporter.report(event, source, label, value, extra);
    }
}
