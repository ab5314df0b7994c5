/*
 * Checks TabInterstitial.showInterstitial against a test ad placed in AbstractPageCache under the
 * slot "tab". Each callback adds its name to calls, so the order of loaded, shown, SDK events and
 * failure is asserted directly. When the canShow check passes, the ad is shown, its listener
 * events reach the matching callbacks and a report is logged. When the check fails, the failure
 * callback gets a reason and the ad goes back into the cache for the same slot.
 */
package app.functions.Callback2.Callback2.Callback2.lambdas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.core.interstitial.AdListener;
import ads.sdk.core.interstitial.display.InterstitialAd;
import ads.sdk.core.loader.AbstractPageCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class WrapperTest {
    private final List<String> calls = new ArrayList<>();

    /** The SDK's ad, played by the test: it records the listener and the show. */
    private final class PlayedAd extends InterstitialAd {
        /**
         * Holds the listener the wrapper installs, so the test can fire SDK events by hand.
         */
        AdListener listener;

        @Override
        public void setListener(AdListener listener) {
            this.listener = listener;
        }

        @Override
        public void show(Activity activity) {
            // Records the show in the same list as the callbacks, so its position relative to
            // loaded and the events is checked.
            calls.add("shown");
        }
    }

    private Function0<Unit> call(String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }

    private void showInterstitial(String slot, boolean canShow) {
        // The canShow supplier returns the fixed answer, which decides between the show path and
        // the failure path.
        TabInterstitial.showInterstitial(slot, () -> canShow, reason -> {
            calls.add("failure " + reason);
            return Unit.INSTANCE;
        }, call("loaded"), call("impressed"), call("dismissed"), call("impression"));
    }

    @Test
    public void theKeptAdIsShownWithItsEventsReachingTheCallbacks() {
        PlayedAd ad = new PlayedAd();
        AbstractPageCache.Companion.load("tab", ad);

        showInterstitial("tab", true);
        // Impression and dismissal are fired by hand, as the SDK would after a show.
        ad.listener.onAdImpression();
        ad.listener.onAdDismissed();

        // onAdImpression reaches the last callback, named "impression"; the one named "impressed"
        // is never called.
        assertEquals(List.of("loaded", "shown", "impression", "dismissed"), calls);
        // The first EventReporter log starts with the report prefix followed by the slot name in
        // brackets.
        assertTrue(ShadowLog.getLogsForTag("EventReporter").get(0).msg.startsWith("切Tab插屏ADPV [tab,"));
    }

    @Test
    public void anAdThatCannotShowFailsAndGoesBackToTheCache() {
        PlayedAd ad = new PlayedAd();
        AbstractPageCache.Companion.load("tab", ad);

        showInterstitial("tab", false);
        // The ad is still reported as loaded, then the failure callback gets the fixed reason
        // string and nothing is shown.
        assertEquals(List.of("loaded", "failure 不能展示"), calls);

        List<InterstitialAd> again = new ArrayList<>();
        // Only the third callback receives an ad; the other two ignore their argument.
        AbstractPageCache.Companion.get("tab", info -> Unit.INSTANCE, a -> {
            again.add(a);
            return Unit.INSTANCE;
        }, info -> Unit.INSTANCE);
        // The ad taken back out is the very instance that failed to show.
        assertSame(ad, again.get(0));
    }
}
