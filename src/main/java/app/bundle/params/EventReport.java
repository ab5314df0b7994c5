package app.bundle.params;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.common.util.text.StringDecoder;
import tracking.sdk.core.TrackerFactory;
import tracking.sdk.core.event.api.dispatch.EventTracker;

public abstract class EventReport implements Reporter {
    public static final String TAG = StringDecoder.decode("");
    public static final EventTracker label;
    @NonNull public final Bundle bundle;

    static {
        StringDecoder.decode("");
        label = TrackerFactory.create(StringDecoder.decode(""));
    }

    public abstract int errorMessage();
    @NonNull
    public abstract String getText();

    public EventReport(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void report() {
        String text1 = this.getText();
        int errorMessage = this.errorMessage();
        String text2 = StringDecoder.decode("");
        String text3 = StringDecoder.decode("");
        String text4 = StringDecoder.decode("");
        EventLog.delegate(text2 + text1 + text3 + errorMessage + text4 + this.bundle + "\n", TAG);
        label.subtitle(errorMessage, this.bundle);
    }
}
