/*
 * Robolectric tests of AdDialogFragment and CutGuideDialog shown over a MainActivity. Time is
 * moved forward through idle, which steps the main looper's clock. The popup tests check three
 * things: back and outside taps are consumed until the close view appears after about 3 seconds,
 * confirming calls the delegate once, and dismissing stops the animation. The guide test checks
 * the loop-and-pause timing and that show, close and back are each reported.
 */
package app.core.Provider.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.myxjandroid.cameraorpcts.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.Callback2.common.report.EventReporter;
import galbeBex.InterruptLottieView;
import galbeBex.MainActivity;
import galbeBex.ShownAnimations;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @Rule
    public final ShownAnimations shown = new ShownAnimations();
    private MainActivity activity;

    @Before
    public void setUp() {
        // Each test gets a fresh activity, so fragments and dialogs from one test do not remain in
        // the next.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Two frames: enough for a shown window to be attached or a removed fragment to go. */
    private static final long FRAMES = 32;

    /** Moves the clock frame by frame, so that each frame asked for on the way is drawn. */
    private static void idle(long millis) {
        // Steps in 16 ms slices, with a shorter last slice. For example, 32 ms is two steps, and
        // 2850 ms is 179 steps ending with a 2 ms slice.
        for (long step = 0; step < millis; step += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - step)));
        }
    }

    private AdDialogFragment showPopup(AtomicInteger confirms) {
        AdDialogFragment popup = AdDialogFragment.subtitle.create();
        // Each confirm increments the counter, so tests can check how many times the delegate ran.
        popup.setDelegate(confirms::incrementAndGet);
        popup.show(activity.getSupportFragmentManager(), "popup");
        idle(FRAMES);
        return popup;
    }

    private static boolean tapOutside(Dialog dialog) {
        // Dialog.onTouchEvent returns true only when an outside tap cancels the dialog, so the
        // result tells whether the tap closed it.
        return dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
    }

    @Test
    public void popupKeepsBackAndOutsideTapsFromClosingItUntilItsCloseAppearsAfter3s() {
        AtomicInteger confirms = new AtomicInteger();
        AdDialogFragment popup = showPopup(confirms);
        Dialog dialog = popup.getDialog();
        assertTrue(popup.getCount.isRunning());
        assertTrue(popup.author.isAnimating());
        assertEquals(View.GONE, popup.color.getVisibility());

        // Before the close view shows, back is consumed and an outside tap does not close the
        // dialog.
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(tapOutside(dialog));
        // About 2.9 s after showing, the close view is still gone. 250 ms more, about 3.1 s in
        // all, brings it up.
        idle(2850);
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, popup.color.getVisibility());

        idle(250);
        assertEquals(View.VISIBLE, popup.color.getVisibility());
        // Once the close view is visible, back dismisses the dialog and removes the fragment
        // without calling the delegate.
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle(FRAMES);
        assertFalse(dialog.isShowing());
        assertFalse(popup.isAdded());
        assertEquals(0, confirms.get());

        AdDialogFragment second = showPopup(confirms);
        idle(3100);
        // For the second popup, an outside tap after 3.1 s cancels it, again without a confirm.
        assertTrue(tapOutside(second.getDialog()));
        idle(FRAMES);
        assertFalse(second.isAdded());
        assertEquals(0, confirms.get());
    }

    @Test
    public void popupConfirmCallsTheDelegateOnceAndCloses() {
        AtomicInteger confirms = new AtomicInteger();
        AdDialogFragment popup = showPopup(confirms);
        InterruptLottieView animation = popup.author;

        // Clicking the aig view confirms the popup. The delegate runs once, the fragment is
        // removed, and the animation reference kept beforehand shows it has stopped.
        popup.getView().findViewById(R.id.aig).performClick();
        idle(FRAMES);
        assertEquals(1, confirms.get());
        assertFalse(popup.isAdded());
        assertFalse(animation.isAnimating());
    }

    @Test
    public void cutGuidePlaysWithPausesBetweenLoopsAndCloseOrBackDismissItWithReports() {
        CutGuideDialog guide = new CutGuideDialog(activity);
        guide.setUrl("guide-url");
        guide.show();
        idle(FRAMES);
        InterruptLottieView animation = guide.findViewById(com.filter.camera.lite.R.id.lottie_cut_guide);
        assertTrue(animation.isAnimating());
        // one loop is 1 s, then it waits 1.5 s before the next
        idle(1100);
        assertFalse(animation.isAnimating());
        // After 1100 ms the first loop has ended and the pause is running. 1500 ms more passes the
        // pause, so the next loop has started.
        idle(1500);
        assertTrue(animation.isAnimating());

        // Closing stops the animation at once. Idling 3 s more shows that no pause left pending
        // restarts it.
        guide.findViewById(com.filter.camera.lite.R.id.iv_close).performClick();
        assertFalse(guide.isShowing());
        assertFalse(animation.isAnimating());
        idle(3000);
        assertFalse(animation.isAnimating());

        CutGuideDialog other = new CutGuideDialog(activity);
        other.setUrl("other-url");
        other.show();
        // Back on a shown guide dismisses it as well.
        other.onBackPressed();
        assertFalse(other.isShowing());
        // shown, closed, shown, back: each reported with its url
        assertEquals(4, ShadowLog.getLogsForTag(EventReporter.TAG).stream()
                .filter(log -> log.msg.contains("guide-url") || log.msg.contains("other-url")).count());
    }
}
