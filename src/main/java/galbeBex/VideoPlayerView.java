/*
 * Wraps an ExoPlayer in a layout with a player surface, a play button and a cover image, and
 * relays playback events to a VideoPlayerListener. play() takes a player from PlayerPool, wires a
 * Player.Listener and an AnalyticsListener through attachPlayerListeners(), builds a media source
 * for the URL and starts a looping, prepared player; releasePlayer() detaches all of that, passes
 * the player to PlayerPool.release and releases it. Player state callbacks drive the play button,
 * keep-screen-on and a progress loop in which WeakPlayerHandler calls startProgressUpdates() every
 * 100 ms. pauseAndSavePosition() and resumePlayback() pause by scheduling a release on the main
 * thread, then resume either by restarting the kept player or by replaying currentUrl and seeking
 * back.
 */
package galbeBex;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.myxjandroid.cameraorpcts.R;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.Callback2.common.StringDecoder;
import app.core.Callback2.common.report.EventReporter;
import app.core.Callback2.common.video.CurrentVideo;
import app.core.Callback2.common.video.VideoCategory;
import app.core.Callback2.common.video.VideoInfo;
import app.core.Callback2.common.video.image.ImageLoader;
import app.core.Callback2.common.video.listener.VideoPlayerListener;
import app.core.Callback2.common.video.pool.PlayerPool;
import app.core.Callback2.common.video.source.MediaSources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class VideoPlayerView extends ConstraintLayout {
    /**
     * Null when no player is held; set in play() and set back to null by releasePlayer() and
     * reset().
     */
    public SimpleExoPlayer player;
    /**
     * Kept after releasePlayer() so resumePlayback() can rebuild the player; only reset() and a
     * new play() change it.
     */
    public String currentUrl;
    /**
     * Position in milliseconds taken by pauseAndSavePosition() and sought to when resumePlayback()
     * recreates the player.
     */
    public long savedPosition;
    /**
     * False by default; while false, every player state callback ends with pausePlayback(false),
     * so playback only keeps running after resumePlayback() sets it.
     */
    public boolean autoPlay;
    public VideoPlayerListener playStateListener;
    // 禁用点击播放
    public boolean forbidClickPlay;
    /**
     * Receives the playing state read after each play-area toggle in onPlayAreaClick().
     */
    public Function1<? super Boolean, Unit> onPlayAreaClickListener;
    /**
     * Set by attachPlayerListeners() and set back to null by releasePlayer(), so the getter
     * returns null whenever no player is wired.
     */
    public AnalyticsListener analyticsListener;

    public final AnalyticsListener getAnalyticsListener() {
        return this.analyticsListener;
    }

    public final void setAnalyticsListener(AnalyticsListener listener) {
        this.analyticsListener = listener;
    }

    /**
     * Held so releasePlayer() can remove the same listener instance it added.
     */
    public Player.Listener eventListener;
    /**
     * 0 selects the player view's fixed-width resize mode; any other value selects fixed-height.
     * resumePlayback() passes it back into play().
     */
    public int resizeMode;
    /**
     * Last speed passed to play(), reused when resumePlayback() rebuilds the player.
     */
    public float speed;
    /**
     * Filled lazily by _$_findCachedViewById(); only views that were found are stored.
     */
    public Map<Integer, View> viewCache;
    /**
     * Runs the 100 ms progress loop; clearing its queue is how the loop is stopped.
     */
    public WeakPlayerHandler uiHandler;
    /**
     * Used only for the delayed release in pauseAndSavePosition(), so clearing its queue in
     * resumePlayback() cancels that release.
     */
    public final Handler mainHandler;

    /**
     * Static forwarders used from the inner listeners, the delayed runnable and the handler to
     * reach instance methods.
     */
    public static final void releasePlayerStatic(VideoPlayerView view) {
        view.releasePlayer();
    }

    public static final void notifyPlayingStatic(VideoPlayerView view) {
        view.notifyStateChanged();
    }

    public static final void startProgressStatic(VideoPlayerView view) {
        view.startProgressUpdates();
    }

    public static final void notifyPreparedStatic(VideoPlayerView view) {
        view.notifyPrepared();
    }

    public static final boolean isAutoPlayStatic(VideoPlayerView view) {
        return view.autoPlay;
    }

    public static final void resizeStatic(VideoPlayerView view, int width, int height) {
        view.onVideoSizeChanged(width, height);
    }

    public static final void cancelProgressStatic(VideoPlayerView view) {
        view.cancelProgressUpdates();
    }

    /**
     * Boxed position in milliseconds, or null when no player exists, so callers must check for
     * null.
     */
    public final Long getCurrentProgress() {
        SimpleExoPlayer currentPlayer = this.player;
        return currentPlayer != null ? Long.valueOf(currentPlayer.getCurrentPosition()) : null;
    }

    public final Long getDuration() {
        SimpleExoPlayer currentPlayer = this.player;
        return currentPlayer != null ? Long.valueOf(currentPlayer.getDuration()) : null;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getOnPlayAreaClickListener() {
        return (Function1<Boolean, Unit>) this.onPlayAreaClickListener;
    }

    public final VideoPlayerListener getPlayStateListener() {
        return this.playStateListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener hears about the detach before reset() tears the player down and clears
        // currentUrl, after which resumePlayback() has nothing to replay.
        VideoPlayerListener listener = this.playStateListener;
        if (listener != null) {
            listener.onDetachFromWindow();
        }

        reset();
    }

    public final void setForbidClickPlay(boolean forbid) {
        this.forbidClickPlay = forbid;
    }

    public final void setOnPlayAreaClickListener(Function1<? super Boolean, Unit> listener) {
        this.onPlayAreaClickListener = listener;
    }

    public final void setPlayStateListener(VideoPlayerListener listener) {
        this.playStateListener = listener;
    }

    /**
     * byUser is true from a play-area click and false from the state callbacks; the listener is
     * told even when no player exists, but the UI and progress loop only change when one does.
     */
    public final void pausePlayback(boolean byUser) {
        VideoPlayerListener listener = this.playStateListener;
        if (listener != null) {
            listener.onPause(byUser);
        }

        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            return;
        }

        currentPlayer.setPlayWhenReady(false);
        // 0 is View.VISIBLE, so a paused player always shows the play button.
        if (((ImageView) this._$_findCachedViewById(R.id.img_play)).getVisibility() != 0) {
            ((ImageView) this._$_findCachedViewById(R.id.img_play)).setVisibility(0);
        }

        this.cancelProgressUpdates();
        this.notifyStateChanged();
    }

    public final void notifyStateChanged() {
        VideoPlayerListener listener = this.playStateListener;
        if (listener != null) {
            listener.onStateChanged();
        }
    }

    /**
     * With no player the saved position is 0, so a later resume starts from the beginning.
     */
    public final void pauseAndSavePosition() {
        this.autoPlay = false;
        SimpleExoPlayer currentPlayer = this.player;
        this.savedPosition = currentPlayer != null ? currentPlayer.getCurrentPosition() : 0L;
        // The player is released shortly after, unless resumePlayback() comes first; once released,
        // resumePlayback() recreates it at the saved position.
        this.mainHandler.postDelayed(() -> releasePlayerStatic(this), 200L);
    }

    /**
     * Clears currentUrl first so a resume after reset does not replay the old URL.
     */
    public final void reset() {
        this.currentUrl = null;
        if (this.player != null) {
            this.releasePlayer();
        }

        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            PlayerPool.Companion.get().release(currentPlayer);
        }
        this.player = null;
    }

    /**
     * Does nothing without a listener, so the progress loop never starts when no one would receive
     * it.
     */
    public final void startProgressUpdates() {
        if (this.playStateListener == null) {
            return;
        }
        // Clearing pending messages first keeps at most one loop message queued, even when this is
        // called from both the READY callback and the handler.
        this.uiHandler.removeCallbacksAndMessages(null);
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            VideoPlayerListener listener = this.playStateListener;
            if (listener != null) {
                // Percentage truncated to int; for example position 30000 ms of duration 120000 ms
                // gives 30000 * 100 / 120000 = 25.
                listener.onProgress((int) (currentPlayer.getCurrentPosition() * 100.0F / currentPlayer.getDuration()));
            }
        }

        // Message what 1 is the only one WeakPlayerHandler acts on; it calls back here, which
        // re-queues it, repeating until cancelProgressUpdates() or detachment.
        this.uiHandler.sendEmptyMessageDelayed(1, 100L);
    }

    /**
     * Reports onLoading to the listener; called when play starts, on buffering with playWhenReady,
     * on resume and after errors.
     */
    public final void notifyPrepared() {
        VideoPlayerListener listener = this.playStateListener;
        if (listener != null) {
            listener.onLoading();
        }
    }

    /**
     * Tears down in order: notify the listener, stop keep-screen-on and progress, clear the black
     * background and the play button, detach the view, drop both player listeners, then hand the
     * player to the pool and release it.
     */
    public final void releasePlayer() {
        VideoPlayerListener listener = this.playStateListener;
        if (listener != null) {
            listener.onRelease();
        }
        this.notifyStateChanged();
        FrameLayout layout = (StyledPlayerView) this._$_findCachedViewById(R.id.styledPlayerView);
        if (layout != null) {
            layout.setKeepScreenOn(false);
        }
        this.cancelProgressUpdates();
        // Removes the black background that the analytics listener sets when a video size is
        // reported.
        this.setBackgroundResource(0);
        ((StyledPlayerView) this._$_findCachedViewById(R.id.styledPlayerView)).setPlayer(null);
        ImageView playButton = (ImageView) this._$_findCachedViewById(R.id.img_play);
        if (playButton != null) {
            // 8 is View.GONE.
            playButton.setVisibility(8);
        }
        AnalyticsListener analytics = this.analyticsListener;
        if (analytics != null) {
            SimpleExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.removeAnalyticsListener(analytics);
            }
            this.analyticsListener = null;
        }
        // Listeners are removed before release so no callback reaches this view for the outgoing
        // player.
        SimpleExoPlayer listenedPlayer = this.player;
        if (listenedPlayer != null) {
            listenedPlayer.removeListener(this.eventListener);
        }
        SimpleExoPlayer oldPlayer = this.player;
        if (oldPlayer != null) {
            PlayerPool.Companion.get().release(oldPlayer);
            oldPlayer.release();
        }
        this.player = null;
    }

    /**
     * Removes every pending message on uiHandler, which ends the progress loop.
     */
    public final void cancelProgressUpdates() {
        this.uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The cover is shown and loaded only when the URL starts with one of three prefixes; otherwise
     * it is hidden, so a cover from an earlier URL does not stay visible.
     */
    public final void loadCover(String url) {
        if (!StringsKt.startsWith(url, StringDecoder.of(""), false)
                && !StringsKt.startsWith(url, StringDecoder.of(""), false)
                && !StringsKt.startsWith(url, StringDecoder.of(""), false)) {
            ((AppCompatImageView) this._$_findCachedViewById(R.id.iv_cover)).setVisibility(View.GONE);
        } else {
            ImageLoader.load(ImageLoader.instance, url, (AppCompatImageView) this._$_findCachedViewById(R.id.iv_cover), null, 4, null);
            ((AppCompatImageView) this._$_findCachedViewById(R.id.iv_cover)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after this.player is set, since both listeners are added only to the current
     * player; play() calls it right after taking a player from the pool.
     */
    public final void attachPlayerListeners() {
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
                VideoPlayerListener stateListener = VideoPlayerView.this.getPlayStateListener();
                if (stateListener != null) {
                    stateListener.onError(error.getMessage());
                }

                // After an error the listener gets onError and then onLoading, and keep-screen-on
                // is turned off.
                VideoPlayerView.notifyPreparedStatic(VideoPlayerView.this);
                FrameLayout layout = (StyledPlayerView) VideoPlayerView.this._$_findCachedViewById(R.id.styledPlayerView);
                if (layout != null) {
                    layout.setKeepScreenOn(false);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
                // ExoPlayer states: 1 idle, 2 buffering, 3 ready, 4 ended.
                switch (playbackState) {
                    // Buffering with playWhenReady reports loading and hides the play button; in
                    // every buffering case the progress loop stops.
                    case 2:
                        if (playWhenReady) {
                            VideoPlayerView.this.notifyPrepared();
                            if (((ImageView) VideoPlayerView.this._$_findCachedViewById(R.id.img_play)).getVisibility() != 8) {
                                ((ImageView) VideoPlayerView.this._$_findCachedViewById(R.id.img_play)).setVisibility(8);
                            }
                        }

                        // Falls through into case 1, which only breaks.
                        VideoPlayerView.this.cancelProgressUpdates();
                    case 1:
                    default:
                        break;
                    // Ready: keep-screen-on follows playWhenReady, and the play button loses its
                    // background when playing or gets R.drawable.a7t when paused.
                    case 3:
                        FrameLayout layout = (StyledPlayerView) VideoPlayerView.this._$_findCachedViewById(R.id.styledPlayerView);
                        if (layout != null) {
                            layout.setKeepScreenOn(playWhenReady);
                        }
                        if (playWhenReady) {
                            ((ImageView) VideoPlayerView.this._$_findCachedViewById(R.id.img_play)).setBackgroundResource(0);
                        } else {
                            ((ImageView) VideoPlayerView.this._$_findCachedViewById(R.id.img_play)).setBackgroundResource(R.drawable.a7t);
                        }

                        // When ready and playing, the button and player view are made visible, the
                        // listener gets onPlaying and onStateChanged, and the progress loop
                        // starts.
                        if (playWhenReady) {
                            if (((ImageView) VideoPlayerView.this._$_findCachedViewById(R.id.img_play)).getVisibility() != 0) {
                                ((ImageView) VideoPlayerView.this._$_findCachedViewById(R.id.img_play)).setVisibility(0);
                            }

                            if (((StyledPlayerView) VideoPlayerView.this._$_findCachedViewById(R.id.styledPlayerView)).getVisibility() != 0) {
                                ((StyledPlayerView) VideoPlayerView.this._$_findCachedViewById(R.id.styledPlayerView)).setVisibility(0);
                            }

                            VideoPlayerListener stateListener = VideoPlayerView.this.getPlayStateListener();
                            if (stateListener != null) {
                                stateListener.onPlaying();
                            }

                            VideoPlayerView.notifyPlayingStatic(VideoPlayerView.this);
                            VideoPlayerView.startProgressStatic(VideoPlayerView.this);
                        }
                        break;
                    // Ended: only the listener is told; the UI is left as is.
                    case 4:
                        VideoPlayerListener stateListener = VideoPlayerView.this.getPlayStateListener();
                        if (stateListener != null) {
                            stateListener.onCompletion();
                        }
                }

                // Runs for every state, including after the switch, so with autoPlay false each
                // callback pauses the player and reports a non-user pause.
                if (!VideoPlayerView.isAutoPlayStatic(VideoPlayerView.this)) {
                    VideoPlayerView.this.pausePlayback(false);
                }
            }
        };
        // Stored before being added so releasePlayer() can remove this exact instance.
        this.eventListener = listener;
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.addListener(listener);
        }

        // Sets a black background whenever a size is reported, and computes a fitted size when the
        // video and view ratios differ by more than 0.5.
        AnalyticsListener analytics = new AnalyticsListener() {
            @Override
            public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, int width, int height,
                    int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                AnalyticsListener.super.onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                VideoPlayerView.this.setBackgroundResource(com.bytedance.sdk.openadsdk.R.color.black);
                // A zero dimension skips the ratio math, which would otherwise divide by zero.
                if (width != 0 && height != 0) {
                    float videoRatio = width * 1.0F / height;
                    int viewWidth = VideoPlayerView.this.getWidth();
                    int viewHeight = VideoPlayerView.this.getHeight();
                    float widthF = viewWidth;
                    float heightF = viewHeight;
                    // For example, a 1080x1920 view has ratio 0.5625 and a 1920x1080 video has
                    // ratio about 1.778; they differ by about 1.215, so the view ratio is the
                    // smaller one and height becomes ceil(1080 / 1.778 + 0.5), about 608, with
                    // width kept at 1080.
                    float viewRatio = 1.0F * widthF / heightF;
                    // Fit the size to the video's aspect ratio when it differs noticeably from the view's.
                    if (Math.abs(viewRatio - videoRatio) > 0.5) {
                        // A wider view keeps its height and narrows the width to videoRatio *
                        // height, rounded up after adding 0.5.
                        if (viewRatio > videoRatio) {
                            viewWidth = (int) Math.ceil(videoRatio * heightF + 0.5);
                        } else {
                            viewHeight = (int) Math.ceil(widthF / videoRatio + 0.5);
                        }
                        // The computed size is passed to onVideoSizeChanged().
                        VideoPlayerView.resizeStatic(VideoPlayerView.this, viewWidth, viewHeight);
                    }
                }
            }
        };
        this.analyticsListener = analytics;
        if (analytics != null) {
            SimpleExoPlayer listenedPlayer = this.player;
            if (listenedPlayer != null) {
                listenedPlayer.addAnalyticsListener(analytics);
            }
        }

        // Read only when this runs, so setForbidClickPlay() must be called before play() to take
        // effect; a click listener set by an earlier play() stays in place.
        if (!this.forbidClickPlay) {
            this.setOnClickListener(clicked -> onPlayAreaClick(this, clicked));
        }
    }

    /**
     * Restarts the held player without rebuilding it; does nothing when no player exists.
     */
    public final void startPlayback() {
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            return;
        }
        // The listener gets onLoading before playWhenReady is set, and the button background is
        // cleared at once rather than waiting for the ready callback.
        this.notifyPrepared();
        currentPlayer.setPlayWhenReady(true);
        ((ImageView) this._$_findCachedViewById(R.id.img_play)).setBackgroundResource(0);
    }

    /**
     * A null or empty URL returns before any state changes. Otherwise the listener gets start(),
     * then onRelease and onStateChanged if an old player is released, then onLoading once the new
     * one is prepared.
     */
    public final void play(String url, int videoZoom, float speed) {
        boolean isEmpty = false;
        if (url != null) {
            if (url.length() == 0) {
                isEmpty = true;
            }
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            return;
        }
        // Stored before the player is built so the resize choice below and a later
        // resumePlayback() both use it.
        this.resizeMode = videoZoom;
        VideoPlayerListener listener = this.playStateListener;
        if (listener != null) {
            listener.start();
        }

        this.currentUrl = url;
        // The old player is released before a new one is created, so its listeners and pool entry
        // are dropped first.
        if (this.player != null) {
            this.releasePlayer();
        }

        String prefix = StringDecoder.of("");
        MediaSource mediaSource = null;
        // URLs with the decoded prefix get a source from MediaSources; any other URL falls back to
        // DefaultMediaSourceFactory below.
        if (StringsKt.startsWith(url, prefix, false)) {
            mediaSource = MediaSources.createMediaSource(this.getContext(), url);
        }

        // The player must be assigned before attachPlayerListeners(), which only adds listeners to
        // this.player.
        this.player = PlayerPool.Companion.get().createPlayer();
        this.attachPlayerListeners();
        // Resize mode 1 is fixed width and 2 is fixed height on the player view.
        if (this.resizeMode == 0) {
            ((StyledPlayerView) this._$_findCachedViewById(R.id.styledPlayerView)).setResizeMode(1);
        } else {
            ((StyledPlayerView) this._$_findCachedViewById(R.id.styledPlayerView)).setResizeMode(2);
        }

        ((StyledPlayerView) this._$_findCachedViewById(R.id.styledPlayerView)).setPlayer(this.player);
        if (mediaSource == null) {
            mediaSource = new DefaultMediaSourceFactory(this.getContext()).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        }
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            // Repeat mode 1 repeats the current item, so the video loops instead of stopping at
            // the end.
            currentPlayer.setRepeatMode(1);
        }
        currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setMediaSource(mediaSource);
        }

        currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.prepare();
        }

        // Saved before being applied so a rebuilt player in resumePlayback() gets the same speed.
        this.speed = speed;
        currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setPlaybackSpeed(speed);
        }

        currentPlayer = this.player;
        if (currentPlayer != null) {
            // playWhenReady starts playback once prepared, but the state callback pauses it again
            // unless autoPlay is true.
            currentPlayer.setPlayWhenReady(true);
        }

        this.notifyPrepared();
        this.loadCover(url);
    }

    // Kotlin default-argument bridge: speed defaults to 1.0.
    public static void play$default(VideoPlayerView view, String url, int videoZoom, float speed, int mask, Object marker) {
        // Bit 4 marks speed as omitted, the third parameter; for example mask 4 with speed 0.0
        // plays at 1.0.
        if ((mask & 4) != 0) {
            speed = 1.0F;
        }

        view.play(url, videoZoom, speed);
    }

    /**
     * Sets autoPlay so state callbacks stop pausing playback, then either restarts the kept player
     * or rebuilds it from currentUrl and seeks to savedPosition.
     */
    public final void resumePlayback() {
        this.autoPlay = true;
        // Drops the delayed release queued by pauseAndSavePosition() when it has not run yet, so
        // the paused player is reused.
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.player == null) {
            String url = this.currentUrl;
            if (url != null) {
                // play() starts a fresh player, so the saved position is applied by the seek right
                // after it.
                this.play(url, this.resizeMode, this.speed);
                BasePlayer basePlayer = this.player;
                if (basePlayer != null) {
                    basePlayer.seekTo(this.savedPosition);
                }
            }
        } else {
            this.startPlayback();
        }

        // The report carries the current source plus category and video ids as strings, each null
        // when no category or video is set.
        String source = ReportSource.Companion.getSource();
        VideoCategory category = CurrentVideo.Companion.getInstance().getCategory();
        String categoryId = category != null ? Integer.valueOf(category.getId()).toString() : null;
        VideoInfo video = CurrentVideo.Companion.getInstance().getVideo();
        String videoId = video != null ? Integer.valueOf(video.getId()).toString() : null;
        EventReporter.report$default(StringDecoder.of(""), null, videoId, source, null, null, categoryId, null, null, null, null, null, 4018, null);
    }

    /**
     * Views must exist before any playback call, because every UI step casts the cached lookups of
     * img_play, styledPlayerView and iv_cover from the inflated R.layout.ud.
     */
    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewCache = new LinkedHashMap<>();
        StringDecoder.of("");
        // Built here on the constructing thread's looper; the weak reference lets the view be
        // collected while a loop message is still queued.
        this.uiHandler = new WeakPlayerHandler(this);
        // Bound to the main looper, so the delayed release runs on the main thread whatever thread
        // schedules it.
        this.mainHandler = new Handler(Looper.getMainLooper());
        LayoutInflater.from(context).inflate(R.layout.ud, this);
    }

    // Kotlin default-argument constructor bridge.
    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        // Mask 4 makes defStyleAttr 0 and keeps the given attrs.
        this(context, attrs, 0, 4, null);
    }

    /**
     * Toggles playback on a click and does nothing when no player exists; a click while playing
     * counts as a user pause.
     */
    public static final void onPlayAreaClick(VideoPlayerView view, View clicked) {
        SimpleExoPlayer currentPlayer = view.player;
        if (currentPlayer == null) {
            return;
        }
        if (currentPlayer.isPlaying()) {
            view.pausePlayback(true);
        } else {
            view.startPlayback();
        }

        // The listener receives isPlaying as read after the toggle.
        Function1<? super Boolean, Unit> listener = view.onPlayAreaClickListener;
        if (listener != null) {
            listener.invoke(currentPlayer.isPlaying());
        }
    }

    // No-op hook; the computed size is not applied.
    public final void onVideoSizeChanged(int width, int height) {
    }

    /**
     * Returns the cached view for an id, or looks it up with findViewById and caches it.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // A miss is not cached, so an id absent from the layout is looked up again on each call
        // and returns null.
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    /**
     * Holds the view weakly so queued progress messages do not keep a detached view alive.
     */
    public static final class WeakPlayerHandler extends Handler {
        public final WeakReference<VideoPlayerView> viewRef;

        public WeakPlayerHandler(VideoPlayerView view) {
            // Handler() with no arguments binds to the looper of the thread that creates it.
            super();
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message message) {
            // A collected view or a detached one ends the loop, since no new message is queued.
            VideoPlayerView view = this.viewRef.get();
            if (view != null) {
                if (!view.isAttachedToWindow()) {
                    return;
                }

                // Only message 1 continues the progress loop; any other value is ignored.
                if (message.what == 1) {
                    VideoPlayerView.startProgressStatic(view);
                }
            }
        }
    }
}
