package app.ads.core.base.video.reward;

import android.app.Activity;

import com.filter.camera.common.pref.CommonSharedPrefs;

import ads.base.core.AdContext;
import ads.sdk.core.reward.RewardVideoAd;
import app.internal.core.core.core.hint.AdLoadedListener;
import app.internal.core.core.core.hint.AdHintListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads the rewarded video through the ad SDK, which shows it once loaded: onLoaded runs on load,
 * the hint listener relays impression (with the hint), dismissal and failure (retried up to twice
 * a request, then onGiveUp), and the SDK gives the reward to onRewarded.
 */
public final class RewardController {
    public static final RewardController instance = new RewardController();
    public static final String PLACEMENT = "reward_video";

    // The ad being loaded or shown, kept until unwrap lets it (and its activity) go.
    private RewardVideoAd ad;

    private RewardController() {
    }

    /** A user's request: it starts with the full retry budget of the placement. */
    public final void show(Activity activity, Function0<Unit> onLoaded, Function0<Unit> onImpression,
            Function0<Unit> onGiveUp, Function0<Unit> onDismissed, Function0<Unit> onRewarded) {
        CommonSharedPrefs.putInt("AdsManager", AdContext.getContext(), "AdsManager" + PLACEMENT, 0);
        load(activity, onLoaded, onImpression, onGiveUp, onDismissed, onRewarded);
    }

    /** Loads (and retries) without touching the retry budget. */
    public final void load(Activity activity, Function0<Unit> onLoaded, Function0<Unit> onImpression,
            Function0<Unit> onGiveUp, Function0<Unit> onDismissed, Function0<Unit> onRewarded) {
        ad = new RewardVideoAd(activity, PLACEMENT);
        ad.load(new AdLoadedListener(onLoaded),
                new AdHintListener(onDismissed, PLACEMENT, activity, onLoaded, onImpression, onGiveUp, onRewarded),
                onRewarded);
    }

    public final void unwrap() {
        ad = null;
    }
}
