/*
 * Static entry points that pass ad show, open, preload, fetch, load and request calls straight to
 * the bridge classes. Only open checks its input, returning early when the activity is null; the
 * others forward every argument unchanged.
 */
package app.X.Provider.sdk;

import android.app.Activity;
import android.content.Context;

import ad.view.dismiss.core.PresentCallback;
import galbeBex.AdBridge;
import galbeBex.AdShowBridge;

public class AdFacade {

    static {
        // Result is unused
        StringDecoder.decode("");
    }

    public static void show(Context ctx, PresentCallback callback, final String key) {
        // The last bridge argument is always false here.
        AdShowBridge.showAd(ctx, callback, key, false);
    }

    public static void open(Activity ctx, int placementId, String rewardTag, String adId, String options) {
        if (ctx == null) return;
        AdBridge.openAd(ctx, placementId, rewardTag, adId, options);
    }

    public static void preload(Context ctx, String options, String adId, String count) {
        // Preload and fetch each add a fixed 0 argument that callers cannot set.
        AdBridge.preloadAd(ctx, options, adId, count, 0);
    }

    public static void fetch(Context ctx, String adId, String count, String options, boolean reload) {
        AdBridge.fetchAd(ctx, adId, count, options, 0, reload);
    }

    public static void load(Context ctx, String adId, String options, String count, int sig, int type, String label) {
        AdBridge.loadAd(ctx, adId, options, count, sig, type, label);
    }

    public static void request(Context ctx, String adId, String count, String options, int index) {
        AdBridge.requestAd(ctx, adId, count, options, index);
    }
}
