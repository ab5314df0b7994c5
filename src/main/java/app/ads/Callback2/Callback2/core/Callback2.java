package app.ads.Callback2.Callback2.core;

import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

public class Callback2 extends app.ads.Callback2.Callback2.base.Callback2 {
    @Override
    public int[] getCodes() {
        // This handler answers only code 0.
        return new int[]{ 0 };
    }

    @Override
    public void execute(app.ads.Callback2.Callback2.Callbacks.Callback2 callback, app.ads.Callback2.Callback2.Callbacks.ActionListener lis, Context context) {
        // TextUtils.isEmpty also rejects a null key, so resolve never receives null or an empty
        // string.
        if (callback != null && !TextUtils.isEmpty(callback.key)) {
            app.ads.Callback2.Callback2.core.sdk.ActionRegistry.report(context, callback, app.ads.Callback2.Callback2.Util.Callback2.resolve(callback.key), callback.action, callback.extra);
        }
    }

    @Override
    public void dispatch(app.ads.Callback2.Callback2.Callbacks.Callback2 callback, app.ads.Callback2.Callback2.Callbacks.ActionListener lis, Context context) {
        // A null callback does nothing.
        if (callback != null) {
            PendingIntent pendingIntent = app.ads.Callback2.Callback2.core.sdk.ActionRegistry.buildIntent(context, callback, lis, callback.action, callback.extra);
            // A cancelled PendingIntent is dropped silently; lis is not told.
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {

            }
        }
    }
}
