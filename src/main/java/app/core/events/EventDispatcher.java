package app.core.events;

import android.os.Bundle;

import tracking.sdk.core.TrackerFactory;

/** Hands the app's events to the analytics tracker of the given name. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void dispatch(String tracker, int eventId, Bundle params) {
        TrackerFactory.create(tracker).subtitle(eventId, params);
    }
}
