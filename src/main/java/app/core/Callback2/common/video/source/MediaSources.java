package app.core.Callback2.common.video.source;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

/** Media sources for the video urls: a progressive file read from the url (a file, content or http uri). */
public final class MediaSources {
    private MediaSources() {
    }

    public static MediaSource createMediaSource(Context context, String url) {
        return new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context))
                .createMediaSource(MediaItem.fromUri(url));
    }
}
