/*
 * Robolectric tests of AdUtils.requestAds, which reads the ops module's shared preferences and
 * decides whether to show a dialog on a FragmentActivity, and which dialog. Each test writes those
 * preferences itself through opsState and calls requestAds with refresh and force flags. It then
 * idles the main looper so the fragment transaction commits, finds the dialog under its empty tag
 * and clicks its AlertDialog buttons. The calls list records which lambda ran: "callback" for the
 * first and "confirm" for the second.
 */
package app.ads.Provider.container.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.ads.Provider.container.dialog.ConfirmDialog;
import app.ads.Provider.container.dialog.MessageDialog;
import app.ads.Provider.container.util.AdKeys;
import app.ads.Provider.container.util.OpsPrefs;
import app.feature.core.page.AdUtils;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdDelegateImplTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final FragmentManager fm = activity.getSupportFragmentManager();
    private final List<String> calls = new ArrayList<>();

    /**
     * The boolean returned is true exactly when the tests then find a dialog; for a finishing
     * activity, or for a forced request with nothing pending, it is false and no dialog appears.
     */
    private boolean showIfNeeded(boolean refresh, boolean force) {
        return AdUtils.INSTANCE.requestAds(activity, fm, refresh, force, () -> calls.add("callback"),
                v -> calls.add("confirm"));
    }

    /** The ops module's state, played by the test: the page has shown its ads, maybe with some pending. */
    private void opsState(boolean pending) {
        SharedPreferences.Editor ops = activity.getSharedPreferences(OpsPrefs.PREFS, 0).edit();
        // "_shown" set to 1 on its own, with no "_pending" key, is the state that shows the
        // message dialog but never the confirm dialog.
        ops.putInt(AdKeys.key + "_shown", 1);
        if (pending) {
            // Pending ads need both the "_pending" count and a "dialogs" set; with them present, a
            // forced request shows ConfirmDialog.
            ops.putInt(AdKeys.key + "_pending", 1).putStringSet("dialogs", Set.of("ad"));
        }
        // commit writes synchronously, so requestAds reads these values on its very next call.
        ops.commit();
    }

    private DialogFragment shown() {
        // Showing a DialogFragment is a transaction posted to the main looper; idling runs it so
        // the lookup below can see the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialogs are added under an empty tag; the result is null when nothing is showing.
        return (DialogFragment) fm.findFragmentByTag("");
    }

    private void click(int button) {
        ((AlertDialog) shown().getDialog()).getButton(button).performClick();
        // Idling after the click lets the dismissal and the button's callback or finish() run
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLeaveShowsTheMessageDialogWhoseCancelFinishes() {
        // With no ops preferences at all, a plain request still shows the message dialog.
        assertTrue(showIfNeeded(false, false));

        DialogFragment dialog = shown();
        assertEquals(MessageDialog.class, dialog.getClass());
        assertEquals("Leave", ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        click(DialogInterface.BUTTON_NEGATIVE);
        // The negative "Leave" button finishes the activity and does not run either lambda.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMessageDialogsConfirmRunsTheCancelCallback() {
        opsState(false);
        assertTrue(showIfNeeded(false, false));

        click(DialogInterface.BUTTON_POSITIVE);
        // The positive button of the message dialog runs the second lambda and leaves the activity
        // open.
        assertEquals(List.of("confirm"), calls);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forceShowsNothingUnlessAdsArePending() {
        // Forcing with empty preferences, and then with only "_shown", returns false both times
        // and shows nothing.
        assertFalse(showIfNeeded(false, true));
        opsState(false);
        assertFalse(showIfNeeded(false, true));
        assertNull(shown());
    }

    @Test
    public void pendingAdsAskForConfirmationUnlessRefreshing() {
        opsState(true);
        // With ads pending, refresh=true still shows the message dialog rather than the confirm
        // dialog.
        assertTrue(showIfNeeded(true, false));
        assertEquals(MessageDialog.class, shown().getClass());
        // The dismiss clears the empty tag, so the next lookup finds the confirm dialog and not
        // this one.
        shown().dismiss();

        assertTrue(showIfNeeded(false, true));
        assertEquals(ConfirmDialog.class, shown().getClass());
        // The positive button of ConfirmDialog runs the first lambda.
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("callback"), calls);

        assertTrue(showIfNeeded(false, true));
        // The same preferences show ConfirmDialog again; its negative button finishes the
        // activity.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFinishingActivityGetsNoDialog() {
        // Once finish() has been called, requestAds refuses to show anything.
        activity.finish();

        assertFalse(showIfNeeded(false, false));
        assertNull(shown());
    }
}
