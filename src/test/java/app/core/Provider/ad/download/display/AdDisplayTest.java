/*
 * Robolectric tests of CreativeDownloader. show or load puts a listener into Downloader.queued
 * under the entry's id. deliver then plays the download finishing, and the tests check what the
 * ActionListener heard, which DownloadedEvent reached the default EventBus, and which path was
 * stored in the DownloadedFiles preferences. Background work is awaited by polling with short
 * sleeps. The test registers itself on the EventBus before each test and unregisters after it.
 */
package app.core.Provider.ad.download.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.core.Callback2.common.report.EventReporter;
import app.core.Provider.ad.download.DownloadedEvent;
import app.core.Provider.ad.download.data.entry.AdEntry;
import app.core.Provider.ad.download.data.record.item.AdRecord;
import app.core.Provider.ad.download.data.util.DownloadedFiles;
import app.core.Provider.ad.download.manager.ActionListener;
import app.core.Provider.ad.download.manager.Downloader;
import app.transfer.task.Callback2;

@RunWith(RobolectricTestRunner.class)
public class AdDisplayTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Each listener callback appends a label here, so tests can compare the order of callbacks as
     * a list.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * onDownloaded fills this list while this instance is registered on the EventBus.
     */
    private final List<DownloadedEvent> posted = new ArrayList<>();
    private final ActionListener listener = new ActionListener() {
        @Override
        public void onProgress(int progress) {
            heard.add("progress " + progress);
        }

        @Override
        public void onDownload(Callback2 task) {
            heard.add("download");
        }

        @Override
        public void onError(Callback2 task) {
            heard.add("error");
        }

        @Override
        public void label(Callback2 task) {
            heard.add("failed");
        }
    };

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onDownloaded(DownloadedEvent event) {
        posted.add(event);
    }

    /** The recorded path, once the background task has written it. */
    private String recorded(String adId) throws InterruptedException {
        String path = null;
        // Polls up to 250 times, 20 ms apart, which is about 5 seconds. It returns null if the
        // path never appears.
        for (int i = 0; i < 250 && path == null; i++) {
            Thread.sleep(20);
            path = context.getSharedPreferences(DownloadedFiles.FILE, Context.MODE_PRIVATE).getString(adId, null);
        }
        return path;
    }

    /** Plays the ad service: the download's file arrives, then background and UI tasks run. */
    private void deliver(long id, String path) throws InterruptedException {
        // Hands the queued listener a finished task carrying the file path. The loop then idles
        // the main looper every 20 ms until a callback is heard or about 5 seconds pass.
        Downloader.queued.get(id).onDownload(new Callback2(path));
        for (int i = 0; i < 250 && heard.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void progressIsClampedAndAFileIsRecordedAndPosted() throws InterruptedException {
        new CreativeDownloader().show(context, new AdEntry(1L, "ad1", 5, "x", 2), "http://ads/1", listener);
        ActionListener store = Downloader.queued.get(1L);
        // Progress is clamped into 0 to 100: 150 is heard as 100 and -4 as 0, while 40 passes
        // through unchanged.
        store.onProgress(150);
        store.onProgress(-4);
        store.onProgress(40);
        assertEquals(List.of("progress 100", "progress 0", "progress 40"), heard);
        // Cleared so that the delivery's callbacks are checked on their own.
        heard.clear();

        deliver(1L, "/data/ad1.png");
        // A finished download is heard as progress 100 followed by download. It posts one event
        // carrying the entry's id and the delivered path.
        assertEquals(List.of("progress 100", "download"), heard);
        assertEquals(1, posted.size());
        assertEquals("ad1", posted.get(0).adId);
        assertEquals("/data/ad1.png", posted.get(0).path);
        assertEquals("/data/ad1.png", recorded("ad1"));
    }

    @Test
    public void theReportedTimeRunsFromTheQueuedDownload() throws InterruptedException {
        new CreativeDownloader().show(context, new AdEntry(5L, "ad5", 5, "x", 0), "http://ads/5", listener);
        deliver(5L, "/data/ad5.png");
        String report = ShadowLog.getLogsForTag(EventReporter.TAG).get(0).msg; // event [ad id, type, elapsed ms, ...]
        // The third comma-separated field of the first report is the elapsed time in milliseconds.
        // It must be zero or more and under a minute.
        long elapsed = Long.parseLong(report.split(", ")[2]);
        assertTrue(elapsed >= 0 && elapsed < 60_000);
    }

    @Test
    public void validZipCreativeIsUnpackedAndPosted() throws Exception {
        File zip = new File(context.getCacheDir(), "creative.zip");
        // Writes a real zip with a single index.html entry.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("<html/>".getBytes());
        }
        // For this entry, the delivered zip is unpacked into a directory named after the zip's
        // path plus "_files".
        new CreativeDownloader().show(context, new AdEntry(2L, "ad2", 1100000, "x", 0), "http://ads/2", listener);
        deliver(2L, zip.getPath());
        assertEquals(List.of("progress 100", "download"), heard);
        assertEquals(1, posted.size());
        assertTrue(new File(zip.getPath() + "_files", "index.html").isFile());
    }

    @Test
    public void invalidCreativeIsReportedAsFailed() throws IOException, InterruptedException {
        File file = new File(context.getCacheDir(), "broken.zip");
        // An empty file is not a valid zip. For the same kind of entry it is heard only as failed,
        // and no event is posted.
        new FileOutputStream(file).close();
        new CreativeDownloader().show(context, new AdEntry(3L, "ad3", 1100000, "x", 0), "http://ads/3", listener);
        deliver(3L, file.getPath());
        assertEquals(List.of("failed"), heard);
        assertTrue(posted.isEmpty());
    }

    @Test
    public void recordDownloadIsRecordedAndPosted() throws InterruptedException {
        // load takes an AdRecord instead of an AdEntry. It goes through the same queue, callbacks,
        // event and stored path.
        new CreativeDownloader().load(context, new AdRecord(4L, "ad4", 7, "x", 1024L), "http://ads/4", listener);
        deliver(4L, "/data/ad4.mp4");
        assertEquals(List.of("progress 100", "download"), heard);
        assertEquals("ad4", posted.get(0).adId);
        assertEquals("/data/ad4.mp4", recorded("ad4"));
    }
}
