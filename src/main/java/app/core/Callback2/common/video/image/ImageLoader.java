package app.core.Callback2.common.video.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Loads a picture (a video's cover) into an ImageView, handed on to Glide. */
public final class ImageLoader {
    public static final ImageLoader instance = new ImageLoader();

    /** Kotlin default-argument bridge: the options default to none. */
    public static void load(ImageLoader loader, String url, ImageView view, RequestOptions options, int mask, Object marker) {
        Glide.with(view).load(url).apply(options != null ? options : new RequestOptions()).into(view);
    }
}
