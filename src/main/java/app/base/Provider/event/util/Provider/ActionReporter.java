package app.base.Provider.event.util.Provider;

import app.core.Callback2.common.report.EventReporter;

/** Reports that an item (by id) was picked. */
public final class ActionReporter {
    private ActionReporter() {
    }

    public static void report(String id) {
        EventReporter.report$default("", id, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }
}
