/*
 * Robolectric tests for two screens. The first is the content page that ContentLauncher starts,
 * checked for its intent, its timed close and the value it reads. The second is the
 * BitmapPreloader result page: its save path and its loading state when a download is asked for
 * with no ad. The save tests run LoadBitmapContinuation under runBlocking and count its callback,
 * then check the works folder, SavedPathStore, the works grid source or the failure toast.
 */
package galbeBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.myxjandroid.cameraorpcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.home.banner.WorksSource;
import app.photoedit.LaunchersTest;
import app.main.core.common.ads.SavedPathStore;
import app.main.core.common.image.storage.BitmapStorage;
import app.main.core.common.launch.ContentLauncher;
import app.main.core.common.model.callback.types.ContentItem;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class ContentAndResultPagesTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void startOpensTheContentPageWhichClosesItself200msAfterItsSteps() {
        // The launcher is called with the application context, and starting an activity from a
        // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        ContentLauncher.start(app, "7", new ContentItem("7", 4));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // hidden keys collapse the extras: the type, put last, is the one that arrives
        assertEquals(4, started.getIntExtra("", 0));

        // startAt sends its position, 9, through the same extra.
        ContentLauncher.startAt(app, "7", 9, new ContentItem("7", 4));
        assertEquals(9, shadowOf(app).getNextStartedActivity().getIntExtra("", 0));

        // Each round advances real time by 5 ms and the looper clock by 10 ms, for at most 500
        // rounds, so the delayed close fires whichever clock it waits on. uptimeMillis then shows
        // that at least 200 ms passed.
        long start = SystemClock.uptimeMillis();
        ContentActivity page = Robolectric.buildActivity(ContentActivity.class, started).setup().get();
        for (int i = 0; i < 500 && !page.isFinishing(); i++) {
            sleepReal();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(page.isFinishing());
        assertTrue(SystemClock.uptimeMillis() - start >= 200);
        // value holds the ContentItem's 4, and the banner was never shown.
        assertEquals(4, page.value);
        assertFalse(page.banner.shown);
    }

    private static void sleepReal() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs the continuation to the end on the test thread, drains the looper for posted work, and
     * returns how often the callback ran: 1 when the save goes through, 0 when the page reports a
     * failure.
     */
    private static int runSave(BitmapPreloader page, Bitmap bitmap) throws InterruptedException {
        AtomicInteger calls = new AtomicInteger();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadBitmapContinuation(page, () -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        }, bitmap, null));
        shadowOf(Looper.getMainLooper()).idle();
        return calls.get();
    }

    @Test
    public void savingAResultWritesAWorkThatTheGridListsAndRunsTheCallback() throws Exception {
        BitmapPreloader page = Robolectric.buildActivity(BitmapPreloader.class).setup().get();
        assertEquals(1, runSave(page, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));

        // The file lands directly in the works folder, its path is published to SavedPathStore,
        // and the grid source lists exactly that one file.
        assertEquals(BitmapStorage.worksDir(app), new File(page.savedPath).getParentFile());
        assertEquals(page.savedPath, SavedPathStore.Companion.getInstance().path);
        assertEquals(java.util.List.of(page.savedPath), WorksSource.factory.create().load(app));
    }

    @Test
    public void aFailedWorksSaveStillRunsTheCallbackAndAFailedGallerySaveReportsIt() throws Exception {
        BitmapPreloader page = Robolectric.buildActivity(BitmapPreloader.class).setup().get();
        // A plain file placed where the works folder goes makes the works save fail; the callback
        // still runs and savedPath stays null.
        assertTrue(BitmapStorage.worksDir(app).createNewFile());
        assertEquals(1, runSave(page, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));
        assertNull(page.savedPath);

        // a media store that takes no new entry: the gallery save fails and the page reports it
        Robolectric.setupContentProvider(LaunchersTest.Media.class, MediaStore.AUTHORITY);
        assertEquals(0, runSave(page, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));
        assertEquals(page.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRequestedDownloadWithNoAdEndsTheLoading() {
        BitmapPreloader page = Robolectric.buildActivity(BitmapPreloader.class).setup().get();
        // Puts the page into its loading state. ConditionalPreloadAction(true, page) must then
        // hide the progress view and clear loading.
        BitmapPreloader.showLoading(page);
        BitmapPreloader.setLoading(page, true);

        new ConditionalPreloadAction(true, page).invoke();
        assertEquals(View.GONE, page.progress.getVisibility());
        assertFalse(page.loading);
    }
}
