package app.ads.Provider.container.cache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens an address in the web page (the browser that views it). */
public final class WebPageLauncher {
    private WebPageLauncher() {
    }

    /** The page's other settings (type, title, ratio, source, extra) keep their defaults: mask. */
    public static void show(Context context, String url, int type, String title, float ratio, String source,
            String extra, int mask, Object marker) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
