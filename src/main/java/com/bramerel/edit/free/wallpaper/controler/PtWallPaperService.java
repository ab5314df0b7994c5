/*
 * Plays a looping, muted video as a live wallpaper. onCreateEngine builds a VideoEngine and keeps
 * a weak reference to it, and a broadcast receiver registered in the service's onCreate uses that
 * reference to reload the video. The engine makes its MediaPlayer in onCreate, attaches the
 * surface and loads the path from WallpaperVideo in onSurfaceCreated, and playback starts from the
 * prepared listener once asynchronous preparation ends. onDestroy frees the player, after which
 * loading reports false.
 */
package com.bramerel.edit.free.wallpaper.controler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bramerel.edit.free.wallpaper.video.WallpaperVideo;

import java.lang.ref.WeakReference;

import shared.base.core.text.StringDecoder;

public class PtWallPaperService extends WallpaperService {
    /**
     * Holds only the engine most recently returned by onCreateEngine, so earlier engines get no
     * reload broadcasts; being weak, it does not stop the engine from being collected.
     */
    public WeakReference<VideoEngine> engineRef = null;
    /**
     * Kept in a field so onDestroy can unregister this same receiver instance.
     */
    public BroadcastReceiver reloadReceiver;

    public class VideoEngine extends WallpaperService.Engine {
        public MediaPlayer player;

        public VideoEngine() {
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // The player exists before any surface does; onSurfaceCreated attaches the surface and
            // starts loading.
            this.player = new MediaPlayer();
            // Scale to fill with cropping, fall back to plain fit if that fails
            this.player.setOnPreparedListener(mp -> {
                try {
                    this.player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    this.player.start();
                } catch (Exception e) {
                    this.player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    this.player.start();
                }
            });
            this.player.setOnCompletionListener(mp -> {
            });
            // Returning false lets MediaPlayer go on to call the completion listener, which does
            // nothing here.
            this.player.setOnErrorListener((mp, what, extra) -> false);
            // Both channels at zero, so the wallpaper plays silently.
            this.player.setVolume(0.0f, 0.0f);
        }

        /**
         * Called by the service's receiver; returns whether loading could be started.
         */
        public static boolean startLoad(VideoEngine videoEngine) {
            return videoEngine.loadVideo();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // release() nulls the player, so any later loadVideo call returns false.
            release();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surfaceHolder.getSurface());
            }
            // loadVideo resets the player first, so a repeated surface creation reloads cleanly
            // instead of adding a second source.
            loadVideo();
        }

        /**
         * Stops playback if running, detaches listeners and frees the player; exceptions are
         * swallowed so teardown carries on, and the null field makes repeat calls do nothing.
         */
        public final void release() {
            try {
                if (this.player != null) {
                    if (this.player.isPlaying()) {
                        this.player.stop();
                    }
                    this.player.setOnCompletionListener(null);
                    this.player.setOnErrorListener(null);
                    this.player.release();
                    this.player = null;
                }
            } catch (Exception unused) {
            }
        }

        /**
         * True means asynchronous preparation was requested, not that playback began; reset()
         * returns the player to the idle state, which setDataSource requires, so reloading over a
         * playing video works.
         */
        public final boolean loadVideo() {
            String videoPath = WallpaperVideo.getVideoPath();
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer == null) {
                return false;
            }
            try {
                mediaPlayer.reset();
                this.player.setLooping(true);
                this.player.setDataSource(videoPath);
                this.player.prepareAsync();
                return true;
            } catch (Exception unused) {
                return false;
            }
        }
    }

    @Override
    public void onCreate() {
        registerReceiver(reloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both checks are needed: onDestroy sets engineRef to null, and the weak referent
                // may already be cleared.
                if (PtWallPaperService.getEngineRef(PtWallPaperService.this) != null
                        && PtWallPaperService.getEngineRef(PtWallPaperService.this).get() != null) {
                    VideoEngine.startLoad((VideoEngine) PtWallPaperService.getEngineRef(PtWallPaperService.this).get());
                }
            }
        }, new IntentFilter(StringDecoder.decode("")));
        super.onCreate();
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        VideoEngine videoEngine = new VideoEngine();
        // Replaces any earlier reference, so reloads target only the newest engine.
        this.engineRef = new WeakReference<>(videoEngine);
        return videoEngine;
    }

    public static WeakReference getEngineRef(PtWallPaperService service) {
        return service.engineRef;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(reloadReceiver);
        this.engineRef = null;
    }
}
