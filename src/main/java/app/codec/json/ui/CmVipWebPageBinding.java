/*
 * Inflates the cm_vip_web_page layout with no parent and looks up each child view by id once, in
 * the constructor, keeping the views in final fields for callers. getRoot returns the inflated
 * RelativeLayout, which the caller must attach to a window or parent itself.
 */
package app.codec.json.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.codec.json.R;

/** View binding of the VIP web page (layout cm_vip_web_page). */
public final class CmVipWebPageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /** The page's WebView goes here. */
    public final RelativeLayout webContainer;
    /** The loading overlay, its animation, title and back button. */
    public final ViewGroup loadingView;
    public final LottieAnimationView loadingAnimation;
    public final TextView title;
    public final View backView;
    /** The error layer, its retry and close buttons and its close icon. */
    public final FrameLayout errorView;
    public final View retryView;
    public final View closeView;
    public final ImageView closeIcon;

    /**
     * Private so that every binding comes from inflate. findViewById returns null for an id that
     * is absent from the inflated tree, and the matching field then stays null.
     */
    private CmVipWebPageBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        webContainer = rootView.findViewById(R.id.cm_vip_web_container);
        loadingView = rootView.findViewById(R.id.cm_vip_loading);
        loadingAnimation = rootView.findViewById(R.id.cm_vip_loading_animation);
        title = rootView.findViewById(R.id.cm_vip_loading_title);
        backView = rootView.findViewById(R.id.cm_vip_loading_back);
        errorView = rootView.findViewById(R.id.cm_vip_error);
        retryView = rootView.findViewById(R.id.cm_vip_error_retry);
        closeView = rootView.findViewById(R.id.cm_vip_error_close);
        closeIcon = rootView.findViewById(R.id.cm_vip_error_close_icon);
    }

    public static CmVipWebPageBinding inflate(LayoutInflater inflater) {
        // A null root with attachToRoot false leaves the view detached. The cast throws
        // ClassCastException if the layout's root element is not a RelativeLayout.
        return new CmVipWebPageBinding((RelativeLayout) inflater.inflate(R.layout.cm_vip_web_page, null, false));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
