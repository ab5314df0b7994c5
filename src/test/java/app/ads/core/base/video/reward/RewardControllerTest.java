/*
 * Robolectric tests of RewardController's retry on no fill and of AdHintListener's handling of
 * impressions. No ad fills under Robolectric, so every load attempt leaves one "RewardVideoAd" log
 * line, which loads() counts. attempts() reads the retry count stored in CommonSharedPrefs under
 * "AdsManager" plus the placement. The hint test checks that a single tagged view is added to the
 * content frame, slides to rest, and is removed later.
 */
package app.ads.core.base.video.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.common.pref.CommonSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.internal.core.core.core.hint.AdHintListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardControllerTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private Function0<Unit> call(String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }

    private void show() {
        // The five callbacks are passed in the order loaded, impression, give up, dismissed,
        // rewarded; each named lambda appends its name when it runs.
        RewardController.instance.show(activity, call("loaded"), call("impression"), call("give up"),
                call("dismissed"), call("rewarded"));
    }

    private int loads() {
        return ShadowLog.getLogsForTag("RewardVideoAd").size();
    }

    private int attempts() {
        return CommonSharedPrefs.getInt("AdsManager", activity, "AdsManager" + RewardController.PLACEMENT, 0);
    }

    @Test
    public void noFillIsRetriedTwiceThenGivenUp() {
        show();

        // Three loads are the first attempt plus two retries. After them only "give up" has run,
        // and the stored count reads 2.
        assertEquals(3, loads());
        assertEquals(List.of("give up"), calls);
        assertEquals(2, attempts());
    }

    @Test
    public void aLaterRequestRetriesAsTheFirstDid() {
        show();
        calls.clear();
        show();

        // The second request also makes three loads, six in total, so the count of 2 stored by the
        // first request does not cut the second one short.
        assertEquals(6, loads());
        assertEquals(List.of("give up"), calls);
    }

    @Test
    public void impressionRunsItsCallbackAndSlidesOneHintInAndOut() {
        // The constructor takes the dismissed callback first, then the placement and activity,
        // then loaded, impression, give up and rewarded.
        AdHintListener listener = new AdHintListener(call("dismissed"), RewardController.PLACEMENT, activity,
                call("loaded"), call("impression"), call("give up"), call("rewarded"));
        ViewGroup content = activity.findViewById(android.R.id.content);

        listener.onAdImpression();
        // The second impression runs its callback again but must not add a second hint view.
        listener.onAdImpression();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("impression", "impression"), calls);
        View hint = content.findViewWithTag("<tag_hookview>");
        assertNotNull(hint);
        int hints = 0;
        // Tagged direct children are counted here because findViewWithTag stops at the first match
        // and would hide a duplicate.
        for (int i = 0; i < content.getChildCount(); i++) {
            hints += "<tag_hookview>".equals(content.getChildAt(i).getTag()) ? 1 : 0;
        }
        assertEquals(1, hints);

        // After 4 seconds the slide-in has settled at translationX 0, within half a pixel. After 9
        // more seconds (13 in all) the hint has been removed from the content frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0f, hint.getTranslationX(), 0.5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(content.findViewWithTag("<tag_hookview>"));
    }
}
