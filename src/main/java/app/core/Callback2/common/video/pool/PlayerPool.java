/*
 * Creates ExoPlayer instances bound to the app's global context and stops players that are handed
 * back; callers reach the one shared pool through Companion.get().
 */
package app.core.Callback2.common.video.pool;

import com.bramerel.edit.free.CameraApp;
import com.google.android.exoplayer2.SimpleExoPlayer;

/** Makes the video players and stops each one handed back. */
public final class PlayerPool {
    public static final Companion Companion = new Companion();
    private static final PlayerPool instance = new PlayerPool();

    public SimpleExoPlayer createPlayer() {
        return new SimpleExoPlayer.Builder(CameraApp.getGlobalContext()).build();
    }

    public void release(SimpleExoPlayer player) {
        // Only stop() is called, not release(), so the player keeps its resources and can be
        // prepared again.
        player.stop();
    }

    public static final class Companion {
        public PlayerPool get() {
            return instance;
        }
    }
}
