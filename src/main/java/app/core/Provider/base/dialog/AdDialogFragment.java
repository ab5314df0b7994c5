/*
 * A title-less DialogFragment anchored to the bottom of the screen that shows an animated confirm
 * area and a Lottie view, and lets the user close it only after a delay. onCreateView styles the
 * window and inflates the layout. onViewCreated binds the views, starts the animations and
 * schedules showCategory three seconds later; showCategory reveals the close row, sets url and
 * enables cancelling by an outside touch. Until url is true the back key is swallowed without
 * closing the dialog. Confirming calls the ActionListener given to setDelegate and then dismisses.
 * onStart and onStop resume and pause the AnimatedLayout, and both dismiss paths cancel the Lottie
 * animation and drop the author reference.
 */
package app.core.Provider.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.R;

import java.util.LinkedHashMap;
import java.util.Map;

import galbeBex.AnimatedLayout;
import galbeBex.InterruptLottieView;

import app.banner.util.DpConverter;
import app.core.Provider.base.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 底部确认弹窗
 */
public final class AdDialogFragment extends DialogFragment {

    /**
     * Shared factory instance built in the static block; its create() returns a new fragment on
     * each call.
     */
    public static final Provider subtitle;
    /**
     * Nothing in this class adds entries; the map is emptied in onDestroyView through
     * clearOwnerNames.
     */
    public Map<Integer, View> ownerName = new LinkedHashMap<>();
    /**
     * Receives onConfirm when the confirm area is tapped; it may stay null, in which case
     * confirming only dismisses.
     */
    public ActionListener delegate;
    /**
     * Becomes true once showCategory has run; the back-key listener reads it through isUrl to
     * decide whether to dismiss.
     */
    public boolean url;
    public InterruptLottieView author;
    public AnimatedLayout getCount;
    public ConstraintLayout subtitleSource;
    public LinearLayout category;
    public LinearLayout color;

    static {
        StringDecoder.decode("");
        subtitle = new Provider(null);
    }

    /**
     * 提供对象的工厂
     */
    public static final class Provider {
        public Provider() {
        }

        public final AdDialogFragment create() {
            return new AdDialogFragment();
        }

        /**
         * Delegates to the no-argument constructor; the marker is ignored and may be null, as in
         * the static block.
         */
        public Provider(DefaultConstructorMarker marker) {
            this();
        }
    }


    public  interface ActionListener {
         void onConfirm();
    }


    public final void setDelegate(ActionListener delegate) {
        this.delegate = delegate;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // requestWindowFeature has to run before the dialog's content is set, so it runs here,
        // before the view is returned.
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        // Without a dialog or window nothing is inflated and the fragment gets no view, so
        // onViewCreated never runs.
        if (dialog2 == null) {
            return null;
        }
        Window window = dialog2.getWindow();
        if (window == null) {
            return null;
        }

        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
        // -2 is WRAP_CONTENT for both sides, so the inflated layout sets the window's size.
        attributes.width = -2;
        attributes.height = -2;
        attributes.gravity = Gravity.BOTTOM;
        // The horizontal offset is half the display width left over after a 170 dp span: on a 1080
        // px display where the conversion gives 510 px, x = (1080 - 510) / 2 = 285.
        attributes.x = (window.getWindowManager().getDefaultDisplay().getWidth() - DpConverter.companion.dpToPx(requireContext(), 170.0f)) / 2;
        // Zero dim and a transparent background leave the screen behind the dialog fully visible.
        window.setDimAmount(0.0f);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(attributes);
        View inflate = inflater.inflate(com.myxjandroid.cameraorpcts.R.layout.ff, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.author = (InterruptLottieView) view.findViewById(com.myxjandroid.cameraorpcts.R.id.a86);
        this.getCount = (AnimatedLayout) view.findViewById(com.myxjandroid.cameraorpcts.R.id.aig);
        this.subtitleSource = (ConstraintLayout) view.findViewById(com.myxjandroid.cameraorpcts.R.id.jc);
        this.category = (LinearLayout) view.findViewById(com.myxjandroid.cameraorpcts.R.id.a5o);
        LinearLayout closeLayout = (LinearLayout) view.findViewById(com.myxjandroid.cameraorpcts.R.id.a4u);
        this.color = closeLayout;
        if (closeLayout != null) {
            closeLayout.setOnClickListener(clicked -> onCloseClick(this, clicked));
        }

        LinearLayout delayedLayout = this.color;
        if (delayedLayout != null) {
            // After 3000 ms showCategory reveals the close row; until then neither the back key
            // nor an outside tap can close the dialog.
            delayedLayout.postDelayed(() -> showCategory(this), 3000L);
        }

        AnimatedLayout animatedLayout = this.getCount;
        if (animatedLayout != null) {
            // onStart checks isRunning before it starts the layout, so this early start is not
            // repeated there.
            animatedLayout.start();
        }

        InterruptLottieView lottieView = this.author;
        if (lottieView != null) {
            boolean animating = false;
            if (lottieView != null) {
                animating = lottieView.isAnimating();
            }

            // The Lottie view is set up and started only when it is not already animating; 1500 is
            // passed to setInterruptWaitTime as is.
            if (!animating) {
                lottieView = this.author;
                if (lottieView != null) {
                    lottieView.setImageAssetsFolder(StringDecoder.decode(""));
                }

                lottieView = this.author;
                if (lottieView != null) {
                    lottieView.setAnimation(com.myxjandroid.cameraorpcts.R.raw.s);
                }

                lottieView = this.author;
                if (lottieView != null) {
                    lottieView.setInterruptWaitTime(1500);
                }

                lottieView = this.author;
                if (lottieView != null) {
                    lottieView.startPlay();
                }
            }
        }

        // getCount is an AnimatedLayout used here through its RelativeLayout type; tapping it runs
        // onConfirmClick.
        RelativeLayout confirmLayout = this.getCount;
        if (confirmLayout != null) {
            confirmLayout.setOnClickListener(clicked -> onConfirmClick(this, clicked));
        }

        LinearLayout categoryLayout = this.category;
        if (categoryLayout != null) {
            // Setting a listener makes the view clickable, so taps on it are consumed instead of
            // reaching the views below.
            categoryLayout.setOnClickListener(AdDialogFragment::onCategoryClick);
        }

        ConstraintLayout sourceLayout = this.subtitleSource;
        if (sourceLayout != null) {
            sourceLayout.setOnClickListener(AdDialogFragment::onSubtitleSourceClick);
        }

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    boolean handled = false;
                    // 返回键：关闭按钮出现后才允许关闭
                    if (keyCode == 4) {
                        // Back presses are always reported as handled, so the dialog's own cancel
                        // never runs, and dismissal happens only after showCategory has set url.
                        // Other keys return false and keep their default handling.
                        if (isUrl(AdDialogFragment.this)) {
                            AdDialogFragment.this.dismiss();
                        }

                        handled = true;
                    }

                    return handled;
                }
            });
        }
    }


    /**
     * 延迟后显示关闭按钮，并允许点击外部关闭
     */
    public static final void showCategory(AdDialogFragment adDialogFragment) {
        LinearLayout linearLayout = adDialogFragment.color;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }

        // Setting url lets the back-key listener dismiss the dialog; cancelling by an outside
        // touch is enabled in the same step.
        adDialogFragment.url = true;
        Dialog dialog = adDialogFragment.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Outside-touch cancel is switched off on every start, but showCategory is posted only
            // once. After a later restart it stays off, while url still lets the back key close
            // the dialog.
            dialog.setCanceledOnTouchOutside(false);
        }
        AnimatedLayout layout = this.getCount;
        if (layout != null) {
            boolean running = false;
            if (layout != null) {
                running = layout.isRunning();
            }

            if (!running) {
                AnimatedLayout layout2 = this.getCount;
                if (layout2 != null) {
                    layout2.start();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AnimatedLayout layout = this.getCount;
        boolean running = false;
        if (layout != null) {
            running = layout.isRunning();
        }

        // The layout is stopped only if it is running; onStart restarts it when the fragment
        // becomes visible again.
        if (running) {
            layout = this.getCount;
            if (layout != null) {
                layout.stop();
            }
        }

    }

    @Override
     public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every dismissal, including an outside-touch cancel that does not go through the
        // dismiss override below. It cancels a running animation and clears author before the base
        // class finishes the dismissal.
        InterruptLottieView lottieView = this.author;
        boolean animating = false;
        if (lottieView != null) {
            animating = lottieView.isAnimating();
        }

        if (animating) {
            lottieView = this.author;
            if (lottieView != null) {
                lottieView.cancelAnimation();
            }
        }

        this.author = null;
        super.onDismiss(dialog);
    }

    @Override
    public void dismiss() {
        // The base dismissal runs first, followed by the same cancel-and-clear as onDismiss;
        // whichever of the two runs second finds author null and skips the cancel.
        super.dismiss();
        InterruptLottieView lottieView = this.author;
        boolean animating = false;
        if (lottieView != null) {
            animating = lottieView.isAnimating();
        }

        if (animating) {
            lottieView = this.author;
            if (lottieView != null) {
                lottieView.cancelAnimation();
            }
        }

        this.author = null;
    }

    /**
     * 弹窗 - 确认
     */
    public static final void onConfirmClick(AdDialogFragment adDialogFragment, View view) {
        // The listener is notified before the dialog is dismissed; with no delegate set, the tap
        // only dismisses.
        ActionListener listener = adDialogFragment.delegate;
        if (listener != null) {
            listener.onConfirm();
        }

        adDialogFragment.dismiss();
    }

    /**
     * 弹窗 - 关闭
     */
    public static final void onCloseClick(AdDialogFragment adDialogFragment, View view) {
        adDialogFragment.dismiss();
    }


    /**
     * 仅拦截点击，不做处理
     */
    public static final void onSubtitleSourceClick(View view) {
    }


    /**
     * 仅拦截点击，不做处理
     */
    public static final void onCategoryClick(View view) {
    }

    /**
     * Static accessor for url, used by the anonymous key listener.
     */
    public static final boolean isUrl(AdDialogFragment adDialogFragment) {
        return adDialogFragment.url;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears ownerName each time the view is destroyed, so its entries do not outlive the
        // view.
        this.clearOwnerNames();
    }

    public void clearOwnerNames() {
        this.ownerName.clear();
    }
}
