/*
 * Stand-in for the mediation SDK's rewarded video ad: it loads for a slot and, once loaded, shows
 * itself on the activity, telling the load listener, the ad callbacks and the reward listener.
 * There is no ad network here: every load answers no fill (logged, tag RewardVideoAd) through
 * onAdFailedToLoad, so nothing is shown and no reward is given, unless a test fills the next load:
 * that one is loaded, shown, watched to its reward and closed.
 */
package ads.sdk.core.reward;

import android.app.Activity;
import android.util.Log;

import ads.sdk.api.callbacks.AbstractPageCache;
import ads.sdk.api.callbacks.AdError;
import ads.sdk.api.callbacks.load.AdLoadListener;
import ads.sdk.api.callbacks.load.AdResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RewardVideoAd {
    private final Activity activity;
    private final String slot;

    public RewardVideoAd(Activity activity, String slot) {
        this.activity = activity;
        this.slot = slot;
    }

    private static boolean filledByTest;

    /** Only a test calls this. */
    public static void fillNextLoadForTest() {
        filledByTest = true;
    }

    public void load(AdLoadListener loadListener, AbstractPageCache callbacks, Function0<Unit> onRewarded) {
        if (filledByTest) {
            filledByTest = false;
            loadListener.onAdLoaded(new AdResult());
            callbacks.onAdImpression();
            onRewarded.invoke();
            callbacks.onAdDismissed();
            return;
        }
        Log.i("RewardVideoAd", "no fill for slot " + slot + " on " + activity);
        callbacks.onAdFailedToLoad(new AdError());
    }
}
