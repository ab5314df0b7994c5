package app.lib.Provider.item.log.Provider;

import app.base.Provider.event.util.Provider.ActionReporter;

/** Logs an item that is used while the ads are not ready. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void log(String item) {
        ActionReporter.report(item);
    }
}
