package com.bramerel.edit.free.wallpaper.video;

import com.bramerel.edit.free.CameraApp;

import java.io.File;

/** Where the live wallpaper's video is kept: one file in the app's storage. */
public final class WallpaperVideo {
    private WallpaperVideo() {
    }

    public static String getVideoPath() {
        return new File(CameraApp.getGlobalContext().getFilesDir(), "wallpaper_video.mp4").getPath();
    }
}
