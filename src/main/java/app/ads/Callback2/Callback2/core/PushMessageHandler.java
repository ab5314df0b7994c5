/*
 * Acts as both a Callback2 handler and a PushListener. find returns this handler when the id
 * matches one of its codes, and onEvent passes events straight to EventReporter. execute reports a
 * callback through the sdk ActionRegistry, with its key resolved first. dispatch has that registry
 * build a PendingIntent from the callback, listener, action and extra, then sends it.
 */
package app.ads.Callback2.Callback2.core;

import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import app.core.Callback2.common.report.EventReporter;

/** The app's push handling: it handles clicked messages, and is the listener that finds it. */
public class PushMessageHandler extends app.ads.Callback2.Callback2.base.Callback2 implements PushListener {
    @Override
    public app.ads.Callback2.Callback2.base.Callback2 find(int id) {
        // getCodes here yields only 0, so find returns this for id 0 and null for any other id.
        for (int code : getCodes()) {
            if (code == id) {
                return this;
            }
        }
        return null;
    }

    @Override
    public void onEvent(String event, String token, boolean jump, String key) {
        EventReporter.report(event, token, jump, key);
    }

    @Override
    public int[] getCodes() {
        return new int[]{ 0 };
    }

    @Override
    public void execute(app.ads.Callback2.Callback2.Callbacks.Callback2 callback, app.ads.Callback2.Callback2.Callbacks.ActionListener listener, Context context) {
        // A null callback, or a null or empty key, skips the report entirely.
        if (callback != null && !TextUtils.isEmpty(callback.key)) {
            app.ads.Callback2.Callback2.core.sdk.ActionRegistry.report(context, callback, app.ads.Callback2.Callback2.Util.Callback2.resolve(callback.key), callback.action, callback.extra);
        }
    }

    @Override
    public void dispatch(app.ads.Callback2.Callback2.Callbacks.Callback2 callback, app.ads.Callback2.Callback2.Callbacks.ActionListener listener, Context context) {
        if (callback != null) {
            PendingIntent pendingIntent = app.ads.Callback2.Callback2.core.sdk.ActionRegistry.buildIntent(context, callback, listener, callback.action, callback.extra);
            // A cancelled PendingIntent is dropped silently; the listener is not told.
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {

            }
        }
    }
}
