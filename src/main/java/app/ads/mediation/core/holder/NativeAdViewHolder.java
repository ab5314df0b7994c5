/*
 * Holds the views of one native ad layout, from the texts and icon to the main image, tap button
 * and container, together with the SDK's MediationViewBinder. It has no logic: each reference is a
 * public field and, for most, also a final getter and setter, so subclasses such as
 * ImageAdViewHolder only add slots. Every reference stays null until its setter runs or the field
 * is assigned, and nothing here checks for that.
 */
package app.ads.mediation.core.holder;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

/**
 * Abstract although it declares no abstract methods, so it is used only through subclasses.
 */
public abstract class NativeAdViewHolder {
    public android.widget.TextView count;
    public android.widget.ImageView icon;
    public android.widget.TextView url;
    /**
     * The ViewGroup the ad is laid into, not a leaf view.
     */
    public ViewGroup container;
    /**
     * A Button, unlike the TextView slots around it.
     */
    public android.widget.Button tapButton;
    public android.widget.TextView category;
    public android.widget.TextView rating;
    public android.widget.TextView sponsor;
    /**
     * Not a view: the SDK binder that describes the layout, which is the type
     * FeedNativeAd.registerViewForInteraction passes on to the feed ad.
     */
    public MediationViewBinder holder;
    public android.widget.TextView hint;
    /**
     * A RelativeLayout with a setter but no getter, so it can be read only through this public
     * field.
     */
    public android.widget.RelativeLayout secondaryHint;
    public android.widget.TextView advertiser;
    public android.widget.TextView thirdHint;
    public android.widget.TextView logo;
    public android.widget.TextView cover;
    public android.widget.ImageView mainImage;

    public final android.widget.TextView getAdvertiser() {
        return advertiser;
    }

    /**
     * Returns the binder field as it is, or null if setHolder has not run.
     */
    public final MediationViewBinder getHolder() {
        MediationViewBinder adAssets = holder;
        return adAssets;
    }

    /**
     * Each setter only stores the reference; none of them touches the view or the other slots.
     */
    public final void setCount(android.widget.TextView advertiser) {
        count = advertiser;
    }

    public final android.widget.TextView getThirdHint() {
        return thirdHint;
    }

    public final android.widget.TextView getCover() {
        return cover;
    }

    public final android.widget.ImageView getMainImage() {
        return mainImage;
    }

    public final void setHint(android.widget.TextView advertiser) {
        hint = advertiser;
    }

    public final android.widget.TextView getCategory() {
        return category;
    }

    public final void setThirdHint(android.widget.TextView advertiser) {
        thirdHint = advertiser;
    }

    public final void setLogo(android.widget.TextView advertiser) {
        logo = advertiser;
    }

    public final void setTapButton(android.widget.Button advertiser) {
        tapButton = advertiser;
    }

    public final android.widget.TextView getUrl() {
        return url;
    }

    public final void setCategory(android.widget.TextView advertiser) {
        category = advertiser;
    }

    public final void setCover(android.widget.TextView advertiser) {
        cover = advertiser;
    }

    public final void setSponsor(android.widget.TextView advertiser) {
        sponsor = advertiser;
    }

    public final void setRating(android.widget.TextView advertiser) {
        rating = advertiser;
    }

    public final void setIcon(android.widget.ImageView advertiser) {
        icon = advertiser;
    }

    public final void setUrl(android.widget.TextView advertiser) {
        url = advertiser;
    }

    public final android.widget.Button getTapButton() {
        return tapButton;
    }

    public final void setAdvertiser(android.widget.TextView advertiser) {
        this.advertiser = advertiser;
    }

    public final void setContainer(ViewGroup advertiser) {
        container = advertiser;
    }

    public final void setMainImage(android.widget.ImageView advertiser) {
        mainImage = advertiser;
    }

    public final void setHolder(MediationViewBinder advertiser) {
        holder = advertiser;
    }

    public final android.widget.TextView getCount() {
        return count;
    }

    public final void setSecondaryHint(android.widget.RelativeLayout advertiser) {
        secondaryHint = advertiser;
    }

    public final android.widget.TextView getHint() {
        return hint;
    }

    public final android.widget.TextView getRating() {
        return rating;
    }

    public final ViewGroup getContainer() {
        return container;
    }

    public final android.widget.TextView getSponsor() {
        return sponsor;
    }

    public final android.widget.ImageView getIcon() {
        return icon;
    }

    public final android.widget.TextView getLogo() {
        return logo;
    }
}
