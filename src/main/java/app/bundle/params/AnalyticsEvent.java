/*
 * An event describes itself by a type id, a key prefix and a bundle. build wraps these in an
 * EventReport that can be reported.
 */
package app.bundle.params;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class AnalyticsEvent {

    public abstract int getTypeId();

    @NonNull
    public abstract String getKeyPrefix();

    @NonNull
    public abstract Bundle toBundle();

    // Wraps this object's bundle together with its type id and key prefix.
    public final Reporter build() {
        // toBundle runs once, when the report is built. The type id and key prefix are asked of
        // this event each time the report reads them.
        final Bundle bundle = toBundle();
        return new EventReport(bundle) {
            @Override public int getTypeId() { return AnalyticsEvent.this.getTypeId(); }
            @Override public @NonNull String getKeyPrefix() { return AnalyticsEvent.this.getKeyPrefix(); }
        };
    }
}
