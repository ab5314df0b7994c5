package app.lib.core.common.track;

/** The choose-and-submit page's submit event, handed to the app's reporter (arguments left out are null). */
public final class SubmitEvent {
    private SubmitEvent() {
    }

    public static void report(String event, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7,
            Object selectedKey, Object region, Object source, Object a11, Object a12, Object a13, Object a14,
            Object a15, Object a16, int mask, Object marker) {
        app.core.Callback2.common.report.EventReporter.report(event, a1, a2, a3, a4, a5, a6, a7, selectedKey, region,
                source, a11, a12, a13, a14, a15, a16);
    }
}
