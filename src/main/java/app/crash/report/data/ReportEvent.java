/*
 * Base of reported events: execute builds a fresh Bundle, lets the subclass fill it, then
 * dispatches it with the shared TAG and this event's action id, so nothing carries over between
 * executions.
 */
package app.crash.report.data;

import android.os.Bundle;

import app.core.events.EventDispatcher;
import common.support.util.text.StringDecoder;

public abstract class ReportEvent {

    public final int actionId;
    public static final String TAG;

    static {
        StringDecoder.decode("");
        TAG = StringDecoder.decode("");
    }

    public ReportEvent(int actionId) {
        this.actionId = actionId;
    }

    public final void execute() {
        Bundle bundle = new Bundle();
        fillBundle(bundle);
        EventDispatcher.dispatch(TAG, actionId, bundle);
    }

    public abstract void fillBundle(Bundle bundle);
}
