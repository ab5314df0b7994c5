/*
 * A report bound to one bundle. report logs the key prefix, type id and bundle as one line, then
 * passes the id and bundle to a tracker that every report shares.
 */
package app.bundle.params;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.common.util.text.StringDecoder;
import tracking.sdk.core.TrackerFactory;
import tracking.sdk.core.event.api.dispatch.EventTracker;

public abstract class EventReport implements Reporter {
    public static final String TAG = StringDecoder.decode("");
    public static final EventTracker tracker;
    @NonNull public final Bundle bundle;

    static {
        StringDecoder.decode("");
        // The tracker is created once, when the class is first loaded, so all reports send through
        // the same object.
        tracker = TrackerFactory.create(StringDecoder.decode(""));
    }

    public abstract int getTypeId();
    @NonNull
    public abstract String getKeyPrefix();

    public EventReport(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void report() {
        String keyPrefix = this.getKeyPrefix();
        int typeId = this.getTypeId();
        String text2 = StringDecoder.decode("");
        String text3 = StringDecoder.decode("");
        String text4 = StringDecoder.decode("");
        // The log line is written before the tracker call, so it is logged even if tracking then
        // throws.
        EventLog.delegate(text2 + keyPrefix + text3 + typeId + text4 + this.bundle + "\n", TAG);
        tracker.subtitle(typeId, this.bundle);
    }
}
