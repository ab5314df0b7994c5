/*
 * A guide dialog that plays a Lottie animation and reports when it is shown and closed. The
 * constructor sets the layout and configures the animation and the close button. show starts the
 * animation if it is idle and reports a shown event, while the close button and the back key each
 * report a closed event. Every report passes the url given to setUrl, and every dismissal cancels
 * a running animation.
 */
package app.core.Provider.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.myxjandroid.cameraorpcts.R;

import galbeBex.InterruptLottieView;

import app.core.Provider.base.StringDecoder;
import app.core.Provider.base.event.DialogEvents;
import app.core.Provider.widget.BaseDialog;

/**
 * 切除指引
 */
public final class CutGuideDialog extends BaseDialog {

    /**
     * Passed as is to every DialogEvents call; it stays null until setUrl is called.
     */
    public String url;

    public CutGuideDialog(Context context) {
        super(context);
        // The lookups below use their results directly, so they rely on this layout containing
        // those views.
        setContentView(R.layout.nh);
        ((InterruptLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)).setImageAssetsFolder(StringDecoder.decode(""));
        ((InterruptLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)).setAnimation(R.raw.c);
        ((InterruptLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)).setInterruptWaitTime(1500);
        ((TextView) findViewById(com.filter.camera.lite.R.id.iv_close)).setOnClickListener(clicked -> onCloseClick(this, clicked));

    }

    @Override
    public void dismiss() {
        // The dialog is dismissed before its animation is cancelled; the close button reaches here
        // through onCloseClick.
        super.dismiss();
        InterruptLottieView views = (InterruptLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide);
        boolean isView = false;
        if (views != null) {
            isView = views.isAnimating();
        }

        if (isView) {
            views = (InterruptLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide);
            if (views != null) {
                views.cancelAnimation();
            }
        }

    }

    public final void setUrl(String url) {
        this.url = url ;
    }

    /**
     * 关闭按钮
     */
    public static final void onCloseClick(CutGuideDialog dialog, View view) {
        // Dismisses first and then reports the close with url; the event is sent even when url is
        // null.
        dialog.dismiss();
        DialogEvents.reportClosed(StringDecoder.decode(""), dialog.url, null,
                StringDecoder.decode(""), StringDecoder.decode(""), null, null, null);
    }


    @Override
    public void show() {
        super.show();
        InterruptLottieView adView = (InterruptLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide);

        // Starts the animation only when it is not already playing, then reports the show with url
        // and zero for both numeric arguments.
        if (adView != null && !adView.isAnimating()){
                InterruptLottieView views2 = (InterruptLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide);
                if (views2 != null) {
                    views2.startPlay();
                }

        }
        DialogEvents.reportShown(StringDecoder.decode(""), url, null, StringDecoder.decode(""), null, null, null, null, 0L, 0L);
    }

    
    @Override
    public void onBackPressed() {
        // The closed event is sent after the base back handling.
        super.onBackPressed();
        DialogEvents.reportClosed(StringDecoder.decode(""), url, null, StringDecoder.decode(""),
                StringDecoder.decode(""), null, null, null);
    }
}
