/*
 * Tests web-bridge actions against a Robolectric FragmentActivity. The test registers itself on
 * the default EventBus so that every posted AppEventBus event is recorded by its code, and onDone
 * counts completions. One test dispatches the action the registry registers and checks that it
 * starts an activity in a new task, with the package name as the URI's scheme-specific part. The
 * other two run showRewardedUnlock without and with a filled reward ad. They check the dialog, the
 * toast, the unlock key in shared preferences, the posted event codes and the done count.
 */
package app.feature.core.iap.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.sdk.core.reward.RewardVideoAd;
import app.bridge.core.ActionDispatcher;
import app.common.core.util.event.AppEventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class WebActionsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<Integer> events = new ArrayList<>();
    /**
     * Incremented by onDone, so tests can assert whether, and how often, an action reported
     * completion.
     */
    private int done;
    private final Function0<Unit> onDone = () -> {
        done++;
        return Unit.INSTANCE;
    };

    @Subscribe
    public void onEvent(AppEventBus.Event<?> event) {
        events.add(event.code);
    }

    /**
     * Registering per test and unregistering afterwards keeps the global bus from holding earlier
     * test instances and delivering to them.
     */
    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void theActionRegisteredAtStartOpensTheAppSettingsThenRunsDone() {
        assertTrue(ActionDispatcher.registry.jsonGoods().register().dispatch("", activity, new JSONObject(), null, onDone));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName(), intent.getData().getSchemeSpecificPart());
        // The settings page is started with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(1, done);
    }

    @Test
    public void unlockWithoutAnAdDismissesItsDialogWithAToast() throws JSONException {
        WebActions.instance.showRewardedUnlock(activity, new JSONObject().put("", "sticker_9"), onDone);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        // With no ad filled, exactly one toast explains the failure and the dialog is already
        // dismissed.
        assertEquals(1, ShadowToast.shownToastCount());
        // A failed unlock stores no key, posts no event and never calls done.
        assertFalse(activity.getSharedPreferences("", 0).contains("sticker_9"));
        assertTrue(events.isEmpty());
        assertEquals(0, done);
    }

    @Test
    public void aWatchedRewardUnlocksTheItemAndPostsElevenThenSix() throws JSONException {
        // Makes the next reward ad load succeed, so the unlock path runs to the end.
        RewardVideoAd.fillNextLoadForTest();

        WebActions.instance.showRewardedUnlock(activity, new JSONObject().put("", "sticker_9"), onDone);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.getSharedPreferences("", 0).getBoolean("sticker_9", false));
        // A watched reward posts code 11 and then code 6, in that order, and calls done once.
        assertEquals(List.of(11, 6), events);
        assertEquals(1, done);
    }
}
