/*
 * Hosts AdFragment in HostActivity, started with a map extra, and checks its two-option toggle,
 * its submit path and its Back handling. Submit shows the loading view, saves snapshots of the
 * page container as JPEGs in the cache directory, launches an ACTION_VIEW intent on a snapshot and
 * hides the loading view again. awaitLaunch polls for that launch because it arrives later.
 * postShowAd with fewer than two paths only logs one report and opens nothing. A click on the wq
 * view shows a MessageDialog instead of finishing the activity.
 */
package app.feature.core.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.myxjandroid.cameraorpcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import app.ads.Provider.container.dialog.MessageDialog;
import app.core.Callback2.common.report.EventReporter;
import galbeBex.HostActivity;

@RunWith(RobolectricTestRunner.class)
public class AdFragmentTest {

    private static HostActivity openPage() {
        HashMap<String, String> map = new HashMap<>();
        // both option keys are the same hidden key: a map keyed by "" offers the two options
        map.put("", "avatar.png");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HostActivity.class)
                .putExtra(HostActivity.EXTRA_DATA, map);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        // Idling lets the work the activity and page post during setup finish before the test
        // touches the views.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Runs the looper while the page's snapshots are saved in the background, until a page is opened. */
    private static Intent awaitLaunch(HostActivity host) throws InterruptedException {
        Intent opened = null;
        // Gives up after 1000 rounds of 10 ms, about ten seconds, and returns null, after which
        // the caller fails on the missing intent.
        for (int i = 0; i < 1000 && opened == null; i++) {
            // The real sleep lets the background save progress, while idleFor advances
            // Robolectric's clock so delayed main-thread callbacks run.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            opened = shadowOf(host).getNextStartedActivity();
        }
        return opened;
    }

    @Test
    public void optionsToggleAndSubmitShowsLoadingThenHandsTheSavedSnapshotsToTheLauncher() throws Exception {
        HostActivity host = openPage();
        AdFragment page = host.page;
        View first = page.getView().findViewById(R.id.r1);
        View second = page.getView().findViewById(R.id.r0);
        // The r1 option starts selected, and each click selects the clicked option and deselects
        // the other.
        assertTrue(first.isSelected() && !second.isSelected());
        second.performClick();
        assertTrue(second.isSelected() && !first.isSelected());
        first.performClick();
        assertTrue(first.isSelected() && !second.isSelected());

        page.getView().findViewById(R.id.b17).performClick();
        // Loading is visible right after the click, before the snapshots are saved.
        assertEquals(View.VISIBLE, page.loadingView.getVisibility());
        Intent opened = awaitLaunch(host);

        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        File snapshot = new File(opened.getData().getPath());
        // The opened snapshot sits directly in the app's cache directory.
        assertEquals(host.getCacheDir(), snapshot.getParentFile());
        // The decoded snapshot is as wide as the page container, so it is captured at full
        // container width.
        assertEquals(page.container.getWidth(), BitmapFactory.decodeFile(snapshot.getPath()).getWidth());
        // Exactly two JPEGs are saved, matching the two snapshots postShowAd needs.
        assertEquals(2, host.getCacheDir().listFiles((dir, name) -> name.endsWith(".jpg")).length);
        assertEquals(View.GONE, page.loadingView.getVisibility());

        // after a submit, Back leaves without a dialog
        host.onBackPressed();
        // Once submitted, Back finishes the activity directly.
        assertTrue(host.isFinishing());
    }

    @Test
    public void fewerThanTwoSnapshotsOnlyReportAndBackShowsTheLeaveDialog() {
        HostActivity host = openPage();
        AdFragment page = host.page;
        // ShadowLog keeps earlier logs, so the report count is taken as a baseline first.
        int reports = ShadowLog.getLogsForTag(EventReporter.TAG).size();

        page.postShowAd(host, List.of("one.jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        // One path is too few: exactly one report is added and no activity is started.
        assertEquals(reports + 1, ShadowLog.getLogsForTag(EventReporter.TAG).size());

        page.getView().findViewById(R.id.wq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageDialog));
        // The leave dialog is shown as a child fragment and the activity keeps running.
        assertFalse(host.isFinishing());
    }
}
