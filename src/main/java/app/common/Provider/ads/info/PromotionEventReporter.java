package app.common.Provider.ads.info;

import app.core.Callback2.common.report.EventReporter;

/** The promotions' analytics event: a name and up to fifteen parameters, handed to the app's reporter. */
public final class PromotionEventReporter {
    private PromotionEventReporter() {
    }

    /** Called with Kotlin's default-argument mask: each parameter left out is null. */
    public static void update(String event, String p1, String p2, String p3, String p4, String p5, String p6,
            String p7, String p8, String p9, String p10, String p11, String p12, String p13, String p14,
            String p15, int mask, Object marker) {
        EventReporter.report(event, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
    }
}
