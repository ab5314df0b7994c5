package tracking.sdk.core;

import tracking.sdk.core.event.api.dispatch.EventTracker;

/** Stand-in for the analytics SDK's tracker factory: hands out a tracker that logs (see EventTracker). */
public final class TrackerFactory {
    private TrackerFactory() {
    }

    public static EventTracker create(String name) {
        return new EventTracker(name);
    }
}
