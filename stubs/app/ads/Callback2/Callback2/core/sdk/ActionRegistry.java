/*
 * Stand-in for the push SDK's client: no push service is here, so a message's click report goes to
 * the log (tag PushSdk), and its intent opens the action inside this app.
 */
package app.ads.Callback2.Callback2.core.sdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ads.Callback2.Callback2.Callbacks.ActionListener;
import app.ads.Callback2.Callback2.Callbacks.Callback2;

public final class ActionRegistry {
    public static final String TAG = "PushSdk";

    private ActionRegistry() {
    }

    public static void report(Context context, Callback2 message, String messageId, String action, String extra) {
        Log.i(TAG, "report id=" + messageId + " action=" + action + " extra=" + extra);
    }

    public static PendingIntent buildIntent(Context context, Callback2 message, ActionListener listener,
            String action, String extra) {
        Intent intent = new Intent(action).setPackage(context.getPackageName()).putExtra(Intent.EXTRA_TEXT, extra);
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
