/*
 * Turns an SDK image into its URL string; FeedNativeAd maps the shared INSTANCE over the image
 * list before empty URLs are filtered out.
 */
package app.ads.mediation.core.holder;

import com.bytedance.sdk.openadsdk.TTImage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageUrlMapper extends Lambda<String> implements Function1<TTImage, String> {

    public static final ImageUrlMapper INSTANCE = new ImageUrlMapper();

    @Override
    public final String invoke(TTImage ttImage) {
        return ttImage.getImageUrl();
    }

    public ImageUrlMapper() {
        // Arity one, matching Function1.
        super(1);
    }
}
