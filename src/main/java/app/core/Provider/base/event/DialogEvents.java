/*
 * Hands dialog events straight to EventReporter.report. The shown event carries startTime and
 * duration after the same eight strings that the closed event passes.
 */
package app.core.Provider.base.event;

import app.core.Callback2.common.report.EventReporter;

/** The dialogs' events: shown and closed, handed to the app's reporter. */
public final class DialogEvents {
    /**
     * Private, so the static forwarders are called only through the class.
     */
    private DialogEvents() {
    }

    public static void reportShown(String event, String url, String a2, String a3, String a4, String a5, String a6,
            String a7, long startTime, long duration) {
        EventReporter.report(event, url, a2, a3, a4, a5, a6, a7, startTime, duration);
    }

    public static void reportClosed(String event, String url, String a2, String a3, String a4, String a5, String a6,
            String a7) {
        EventReporter.report(event, url, a2, a3, a4, a5, a6, a7);
    }
}
