package app.ads.Provider.container.launch;

import android.content.Context;

import app.ads.Provider.container.cache.WebPageLauncher;
import app.base.Provider.model.types.OpsAdItem;

/** Opens an ad's click: its click parameter is the address opened in the web page. */
public final class AdLauncher {
    private AdLauncher() {
    }

    public static void openAd(Context context, String platform, String clickParam, OpsAdItem adItem, Object extra,
            int from, int type, int isPictureId, int mask, Object marker) {
        WebPageLauncher.show(context, clickParam, 0, null, 0.0F, null, null, 124, null);
    }
}
