/*
 * Starts PtWallPaperService's VideoEngine in Robolectric and checks its MediaPlayer. With a video
 * file at WallpaperVideo's path, the player plays that file looping and muted. Without one,
 * loadVideo fails and nothing plays.
 */
package com.bramerel.edit.free.wallpaper.controler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bramerel.edit.free.wallpaper.video.WallpaperVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PtWallPaperServiceTest {

    private PtWallPaperService.VideoEngine startEngine() {
        PtWallPaperService service = Robolectric.buildService(PtWallPaperService.class).create().get();
        PtWallPaperService.VideoEngine engine = (PtWallPaperService.VideoEngine) service.onCreateEngine();
        // The engine gets onCreate and then onSurfaceCreated, as a live wallpaper would, with its
        // own holder; idling then runs any main-thread work they queue.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        shadowOf(Looper.getMainLooper()).idle();
        return engine;
    }

    @Test
    public void theWallpaperLoopsItsVideoMuted() throws Exception {
        String path = WallpaperVideo.getVideoPath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Sixteen bytes are enough for the file to exist, since the shadow player never
            // decodes it.
            out.write(new byte[16]);
        }
        // ShadowMediaPlayer errors on a data source it has no info for; this gives a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));

        PtWallPaperService.VideoEngine engine = startEngine();

        ShadowMediaPlayer player = Shadow.extract(engine.player);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(engine.player.isLooping());
        assertEquals(0f, player.getLeftVolume(), 0f);
        assertEquals(0f, player.getRightVolume(), 0f);
        assertEquals(DataSource.toDataSource(path), player.getDataSource());
    }

    @Test
    public void withoutAVideoNothingLoads() {
        // The result of delete is ignored because the file may already be absent.
        new File(WallpaperVideo.getVideoPath()).delete();

        PtWallPaperService.VideoEngine engine = startEngine();

        assertFalse(engine.loadVideo());
        assertFalse(engine.player.isPlaying());
    }
}
