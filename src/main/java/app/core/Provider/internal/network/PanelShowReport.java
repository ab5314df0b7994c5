package app.core.Provider.internal.network;

import app.core.Callback2.common.report.EventReporter;

/** The menu panel's show event, with the category's id, name, banner and description. */
public final class PanelShowReport {
    private PanelShowReport() {
    }

    public static void create(String event, Integer categoryId, String categoryName, String label, Object p4, Object p5,
            String banner, String describe, long start, long end) {
        EventReporter.report$default(event, label, categoryId, categoryName, p4, p5, banner, describe, start, end, null, null, 3072, null);
    }
}
