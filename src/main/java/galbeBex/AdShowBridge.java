package galbeBex;

import android.content.Context;

import ad.view.dismiss.core.PresentCallback;
import ad.view.dismiss.dismiss.AdRequestManager;

/** Shows the ad kept for a context at a placement, through the ad loading facade. */
public final class AdShowBridge {
    private AdShowBridge() {
    }

    public static void showAd(Context context, PresentCallback callback, String placement, boolean reload) {
        AdRequestManager.INSTANCE.showPresenter(context, placement, null, callback);
    }
}
