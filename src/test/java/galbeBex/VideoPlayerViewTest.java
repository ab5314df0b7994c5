/*
 * Plays audio files through a VideoPlayerView attached to a Robolectric FragmentActivity,
 * recording each listener callback by name in events so tests can check their order. writeWav and
 * idleUntil are shared with VideoEditorActivityTest, which plays the same kind of file.
 */
package galbeBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.Callback2.common.video.listener.VideoPlayerListener;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {
    private final List<String> events = new ArrayList<>();
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final VideoPlayerView view = new VideoPlayerView(activity, null);

    /**
     * onStateChanged, onCompletion and onDetachFromWindow record nothing, so they never affect the
     * order checks.
     */
    private final VideoPlayerListener recorder = new VideoPlayerListener() {
        @Override
        public void start() {
            events.add("start");
        }

        @Override
        public void onPause(boolean byUser) {
            events.add("pause");
        }

        @Override
        public void onStateChanged() {
        }

        @Override
        public void onProgress(int percent) {
            events.add("progress");
        }

        @Override
        public void onLoading() {
            events.add("loading");
        }

        @Override
        public void onRelease() {
            events.add("release");
        }

        @Override
        public void onError(String message) {
            events.add("error");
        }

        @Override
        public void onPlaying() {
            events.add("playing");
        }

        @Override
        public void onCompletion() {
        }

        @Override
        public void onDetachFromWindow() {
        }
    };

    /** Writes a WAV file: the 44-byte header and one second of 16-bit mono PCM silence at 8 kHz. */
    static String writeWav(File file) throws Exception {
        // dataSize is 8000 × 2 = 16000 bytes, one second of 2-byte samples. The RIFF size is 36 +
        // 16000 = 16036, the 16044-byte file minus its first 8 bytes. The fmt fields give 16
        // bytes, PCM (1), one channel, 8000 Hz, 16000 bytes per second, 2-byte blocks and 16 bits.
        // The zeroed data is silence.
        int rate = 8000;
        int dataSize = rate * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate)
                .putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(dataSize);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[dataSize]);
        }
        return Uri.fromFile(file).toString();
    }

    /**
     * Sleeps in real time because the player decodes on other threads, and advances the main
     * looper so their posted callbacks run. The loop gives up after 500 rounds of about 10 ms each
     * without failing, so callers assert the condition themselves.
     */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * The listener is set before play so the first callback is recorded; the test expects events
     * to begin with "start".
     */
    private void start(String url) {
        activity.setContentView(view);
        view.setPlayStateListener(recorder);
        view.play(url, 0, 1f);
        view.resumePlayback();
    }

    @Test
    public void aFilePlaysAndReportsProgressUntilReset() throws Exception {
        start(writeWav(new File(activity.getCacheDir(), "silence.wav")));

        idleUntil(() -> events.contains("progress"));

        assertEquals("start", events.get(0));
        assertTrue(events.toString(), events.contains("loading"));
        int playing = events.indexOf("playing");
        // indexOf gives -1 for a missing event, so a timeout before any progress fails this check
        // too.
        assertTrue(events.toString(), playing > events.indexOf("loading") && playing < events.indexOf("progress"));
        // reset must both drop the player and report onRelease.
        view.reset();
        assertNull(view.player);
        assertTrue(events.contains("release"));
    }

    @Test
    public void aMissingFileReportsAnError() throws Exception {
        // The URI names a file that is never written.
        start(Uri.fromFile(new File(activity.getCacheDir(), "missing.wav")).toString());

        idleUntil(() -> events.contains("error"));

        assertTrue(events.toString(), events.contains("error"));
    }
}
