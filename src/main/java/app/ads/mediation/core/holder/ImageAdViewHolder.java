/*
 * Adds one more slot to the native ad view holder: an ImageView for the ad picture, kept in a
 * public field and its accessors.
 */
package app.ads.mediation.core.holder;

import android.widget.ImageView;

public final class ImageAdViewHolder extends NativeAdViewHolder {
    public ImageView adImageView;

    public final void setAdImageView(ImageView advertiser) {
        adImageView = advertiser;
    }

    public final ImageView getAdImageView() {
        return adImageView;
    }

}
