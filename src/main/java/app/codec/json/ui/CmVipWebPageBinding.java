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
    public final ViewGroup container;
    public final LottieAnimationView mode;
    public final TextView title;
    public final View subtitleView;
    /** The error layer, its retry and close buttons and its close icon. */
    public final FrameLayout host;
    public final View duration;
    public final View root;
    public final ImageView close;

    private CmVipWebPageBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        webContainer = rootView.findViewById(R.id.cm_vip_web_container);
        container = rootView.findViewById(R.id.cm_vip_loading);
        mode = rootView.findViewById(R.id.cm_vip_loading_animation);
        title = rootView.findViewById(R.id.cm_vip_loading_title);
        subtitleView = rootView.findViewById(R.id.cm_vip_loading_back);
        host = rootView.findViewById(R.id.cm_vip_error);
        duration = rootView.findViewById(R.id.cm_vip_error_retry);
        root = rootView.findViewById(R.id.cm_vip_error_close);
        close = rootView.findViewById(R.id.cm_vip_error_close_icon);
    }

    public static CmVipWebPageBinding inflate(LayoutInflater inflater) {
        return new CmVipWebPageBinding((RelativeLayout) inflater.inflate(R.layout.cm_vip_web_page, null, false));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
