/*
 * Turns an app link into an ACTION_VIEW intent limited to this app's package. It answers whether
 * any activity in the app resolves that intent, and starts that activity, for a result when the
 * caller is an activity that asks for one.
 */
package app.main.Provider.routing.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Resolves a link to the activity of this app that declares it (an intent filter with ACTION_VIEW). */
public final class AppNavigator implements Navigator {
    public static final String EXTRA = "extra";
    private final Context context;

    public AppNavigator(Context context) {
        // The application context is kept, so the navigator can outlive the activity that built
        // it.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean canHandle(String url) {
        return context.getPackageManager().resolveActivity(intentFor(url), 0) != null;
    }

    @Override
    public Uri toUri(String url) {
        return Uri.parse(url);
    }

    @Override
    public void navigate(Context from, String url, int requestCode, String extra) {
        Intent intent = intentFor(url);
        if (extra != null) {
            intent.putExtra(EXTRA, extra);
        }
        // A negative request code, such as the -1 that Router.launch passes, takes the plain
        // startActivity path.
        if (requestCode >= 0 && from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, requestCode);
            return;
        }
        if (!(from instanceof Activity)) {
            // A context that isn't an activity has no task of its own, so Android needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    private Intent intentFor(String url) {
        return new Intent(Intent.ACTION_VIEW, toUri(url)).setPackage(context.getPackageName());
    }
}
