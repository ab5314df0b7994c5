/*
 * Each public method forwards one ad request to the shared AdRequestManager and passes null for
 * the arguments it has no value for. Results go to IGNORED or UNHEARD, which do nothing, so
 * callers get no result back. openAd alone chains two calls: once a presenter has loaded, it is
 * shown on the same activity with the same options.
 */
package galbeBex;

import android.app.Activity;
import android.content.Context;

import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.PresentCallback;
import ad.view.dismiss.dismiss.AdRequestManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The ad calls of app.X's facade, handed to the ad loading facade: the ad id is the unit and the
 * options the placement. Nothing waits for these results; an opened ad that loads is shown on its
 * activity.
 */
public final class AdBridge {
    /**
     * Drops any result and returns Unit, because Kotlin function types require a return value.
     */
    private static final Function1<Object, Unit> IGNORED = result -> Unit.INSTANCE;
    private static final PresentCallback UNHEARD = new PresentCallback() {
        @Override
        public void onShown() {
        }

        @Override
        public void onDismissed() {
        }

        @Override
        public void onError(LoadError error) {
        }
    };

    private AdBridge() {
    }

    public static void openAd(Activity activity, int placementId, String rewardTag, String adId, String options) {
        // The load callback shows the presenter it received, handing it over through a supplier
        // that returns that same object.
        AdRequestManager.INSTANCE.loadPresenter(activity, null, adId, options, null, false, presenter -> {
            AdRequestManager.INSTANCE.showPresenter(activity, options, () -> presenter, UNHEARD);
            return Unit.INSTANCE;
        }, IGNORED);
    }

    public static void preloadAd(Context context, String options, String adId, String count, int index) {
        AdRequestManager.INSTANCE.preloadItem(context, null, adId, options, null, null, null);
    }

    public static void fetchAd(Context context, String adId, String count, String options, int index, boolean reload) {
        AdRequestManager.INSTANCE.loadContent(context, null, null, adId, options, null, reload, IGNORED, IGNORED);
    }

    public static void loadAd(Context context, String adId, String options, String count, int sig, int type, String label) {
        AdRequestManager.INSTANCE.loadItem(context, null, adId, options, null, null, null, false, IGNORED, IGNORED);
    }

    public static void requestAd(Context context, String adId, String count, String options, int index) {
        AdRequestManager.INSTANCE.submitRequest(null, adId, options, null, null, IGNORED, IGNORED);
    }
}
