/*
 * Starts the AdManager activity with the parcelable AdLoader attached as an intent extra.
 */
package app.core.Provider.module.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import galbeBex.AdManager;

public final class AdManagerLauncher {
    public static final void start(Context context,AdLoader adLoader) {
        Intent intent = new Intent(context,AdManager.class);
        intent.putExtra(StringDecoder.decode(""),
                adLoader);
        // On Android, starting an activity from a non-activity context needs the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
