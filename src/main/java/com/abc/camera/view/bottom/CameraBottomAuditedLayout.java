/*
 * Builds a camera bottom bar from an inflated layout, with a horizontal item list that slides in
 * and out while a preview container changes height. expand() and collapse() run the list
 * animations and, through shrinkHeight() and growHeight(), move the preview height between
 * minHeight and maxHeight. The two height methods share the heightAnimating flag, so each call
 * reverses the other. Clicks go to OnLayoutEventListener and to two optional action listeners.
 * initViews() fills every view field, and adapter must be assigned from outside before expand()
 * runs, since expand() notifies it.
 */
package com.abc.camera.view.bottom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.myxjandroid.cameraorpcts.R;
import com.bramerel.edit.free.CameraApp;

import app.banner.util.DpConverter;

import core.ui.common.camera.bottom.adapter.BottomItemAdapter;
import core.base.common.utils.screen.ScreenUtils;
import core.base.common.support.helper.DrawableLoader;
import core.base.common.support.helper.CameraStateManager;
import core.base.common.support.helper.ClickThrottle;
import core.base.common.support.permission.PermissionHelper;
import app.core.Callback2.common.report.EventReporter;
import core.base.common.support.prefs.PreferenceStore;
import core.base.common.support.StringDecoder;

/**
 * 相机底部Layout
 */
public class CameraBottomAuditedLayout extends FrameLayout {

    static {
        StringDecoder.decode("");
    }

    /**
     * Duration in milliseconds of a full list slide or a full height change; a partial move scales
     * this by how much distance is left.
     */
    private static final int ANIMATION_DURATION = 200;

    public OnLayoutEventListener listener;

    public View bottomPanel;
    public ImageView collapseIcon;
    public View listContainer;
    public RecyclerView recyclerView;
    public View previewContainer;

    public BottomItemAdapter adapter;

    public ValueAnimator growAnimator;
    public ValueAnimator shrinkAnimator;
    /**
     * True once shrinkHeight has started moving the preview toward minHeight; growHeight clears
     * it, and each method returns early when the flag already matches its direction.
     */
    public boolean heightAnimating;
    public AnimatorSet expandAnimator;
    public AnimatorSet collapseAnimator;
    public ImageView triggerIcon;
    public ImageView toggleImage;
    public View expandButton;

    public ImageView firstActionIcon;
    public ImageView flashIcon;
    public View tipView;
    /**
     * When true, setVisibilityWithoutTakePicBtn keeps the expand button and bottom panel hidden
     * and shows the tip views instead.
     */
    public boolean growOldUi;
    public View tipBubble;
    public OnSwitchClickListener firstActionListener;
    public OnFilterClickListener secondActionListener;
    public View multiCameraIndicator;

    /**
     * X offset of the hidden list, and also the divisor used to turn the current offset into
     * animation progress.
     */
    public int halfScreenWidth;

    public boolean expanded;
    /**
     * maxHeight and minHeight are set in bindListeners to 120dp and 72dp; they stay 0 until then.
     */
    public int maxHeight;
    public int minHeight;

    /**
     * Item that expand scrolls to; this class only reads it.
     */
    public int selectedIndex = 0;
    public boolean tipShown = false;
    public boolean delayedTipShown = false;
    public View guideView;
    /**
     * Starts at -1 so the first notification for any index of 0 or more is delivered.
     */
    public int lastNotifiedIndex = -1;

    public Context context;

    public CameraBottomAuditedLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        DrawableLoader.load(CameraApp.getGlobalContext(), R.drawable.yc, com.bytedance.sdk.openadsdk.R.color.black);
        this.context = context;
        initViews();
    }

    public static RecyclerView getRecyclerView(CameraBottomAuditedLayout layout) {
        return layout.recyclerView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reports index 0 on attach; if no listener is set yet, nothing is sent and
        // lastNotifiedIndex stays -1, so a later call with 0 still goes through.
        CameraStateManager.getInstance().refresh();
        notifyIndexChanged(0);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setGrowOldUI(boolean isGrow) {
        growOldUi = isGrow;
        expandButton.setVisibility(INVISIBLE);
        bottomPanel.setVisibility(INVISIBLE);
    }

    public void setListener(OnLayoutEventListener listener) {
        this.listener = listener;
    }

    public void setMultiCameraIndicateShow(boolean show) {
        if (multiCameraIndicator != null) {
            multiCameraIndicator.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Only VISIBLE and INVISIBLE are handled; any other value, such as GONE, changes nothing. The
     * list itself is toggled when expanded, otherwise its container is.
     */
    public void setVisibilityWithoutTakePicBtn(int visibility) {
        if (visibility == VISIBLE) {
            if (isExpanded()){
                recyclerView.setVisibility(VISIBLE);
            } else {
                listContainer.setVisibility(VISIBLE);
            }
            if (!growOldUi) {
                expandButton.setVisibility(VISIBLE);
                bottomPanel.setVisibility(VISIBLE);
            } else {
                if (tipShown) {
                    tipView.setVisibility(VISIBLE);
                }
                if (delayedTipShown) {
                    tipBubble.setVisibility(VISIBLE);
                    // Hides the bubble after 5 seconds, but only if its context is an Activity
                    // that is neither destroyed nor finishing; otherwise the bubble stays visible.
                    tipBubble.postDelayed(() -> {
                        if (tipBubble != null && tipBubble.getContext() != null) {
                            if (tipBubble.getContext() instanceof Activity) {
                                Activity activity = (Activity) tipBubble.getContext();
                                if (!activity.isDestroyed() && !activity.isFinishing()) {
                                    tipBubble.setVisibility(GONE);
                                }
                            }
                        }
                    }, 5000);
                }
            }
        } else if (visibility == INVISIBLE) {
            if (isExpanded()){
                recyclerView.setVisibility(INVISIBLE);
            } else {
                listContainer.setVisibility(INVISIBLE);
            }
            expandButton.setVisibility(INVISIBLE);
            bottomPanel.setVisibility(INVISIBLE);
        }
    }

    public final void initViews() {
        inflate(context, R.layout.cv, this);

        listContainer = findViewById(R.id.fy);
        recyclerView = findViewById(R.id.fw);
        previewContainer = findViewById(R.id.fx);
        triggerIcon = findViewById(R.id.g2);
        toggleImage = findViewById(R.id.g5);
        bottomPanel = findViewById(R.id.g3);
        collapseIcon = findViewById(R.id.ar5);
        expandButton = findViewById(R.id.g6);

        firstActionIcon = findViewById(R.id.wi);
        flashIcon = findViewById(R.id.z9);
        tipView = findViewById(R.id.ain);
        tipBubble = findViewById(R.id.a6l);
        multiCameraIndicator = findViewById(R.id.ajh);
        guideView = findViewById(R.id.a5t);
        // Offsetting the list by half the screen width and making it transparent puts it in the
        // collapsed state that expand and collapse animate from.
        halfScreenWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        recyclerView.setTranslationX(halfScreenWidth);
        recyclerView.setAlpha(0);

        // Posted so the trigger icon is laid out before its global rect is read. Example: screen
        // 1080px, rect.right 900, 18dp as 54px gives a right margin of 126px for the guide.
        triggerIcon.post(() -> {
            Rect rect = new Rect();
            triggerIcon.getGlobalVisibleRect(rect);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) guideView.getLayoutParams();
            lp.rightMargin = (int) (ScreenUtils.getScreenWidth(context) - rect.right - DpConverter.companion.dpToPx(context, 18));
            guideView.setLayoutParams(lp);
        });

        // bindListeners also sets the height limits, so they are zero until this line runs.
        bindListeners();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void collapse() {
        if (!expanded) {
            return;
        }

        if (expandAnimator != null) {
            expandAnimator.cancel();
        }

        expanded = false;

        float translate = recyclerView.getTranslationX();
        // Progress is the share of the slide still to cover. Example: half width 540, offset 0
        // gives 1.0 and 200 ms; offset 270 gives 0.5 and 100 ms.
        float currentProcess = (halfScreenWidth - translate) / halfScreenWidth;
        long duration = (long) (currentProcess * ANIMATION_DURATION);
        collapseAnimator = new AnimatorSet();
        collapseAnimator.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), recyclerView.getTranslationX(), halfScreenWidth),
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), recyclerView.getAlpha(), 0));

        // The end callback hides the list. expand cancels this animator before setting VISIBLE, so
        // the callback that the cancel triggers cannot hide a list that is being expanded.
        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                recyclerView.setVisibility(GONE);
            }
        });

        collapseAnimator.setDuration(Math.abs(duration)).start();

        // The preview grows back only after a delay equal to the slide time, so the list is gone
        // first.
        growHeight((int) Math.abs(duration));
    }

    public final void shrinkHeight() {
        if (heightAnimating) {
            return;
        }
        if (growAnimator != null) {
            growAnimator.cancel();
        }

        heightAnimating = true;

        final ViewGroup.LayoutParams lp = previewContainer.getLayoutParams();
        int currentHeight = lp.height;
        // Example at density 3: minHeight 216, maxHeight 360; a current height of 360 gives
        // progress 1.0 and 200 ms, and 288 gives 0.5 and 100 ms.
        float currentProcess = (float) (currentHeight - minHeight) / (maxHeight - minHeight);
        long duration = (long) (currentProcess * ANIMATION_DURATION);
        shrinkAnimator = ValueAnimator.ofInt(currentHeight, minHeight);
        // Each frame writes the new height back and recomputes padding, so the padding shrinks
        // along with the height.
        shrinkAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            lp.height = value;
            previewContainer.setLayoutParams(lp);
            previewContainer.setPadding(0, calcPreviewPadding(value), 0, calcPreviewPadding(value));
        });
        shrinkAnimator.setDuration(Math.abs(duration)).start();
        shrinkAnimator.start();
    }

    public void onCollapseClick() {
        listener.onCollapse();
    }

    public void onShutterClick() {
        listener.onTakePhoto();
    }

    /**
     * Padding rises linearly from 6dp at minHeight to 24dp at maxHeight. At density 3, a height of
     * 288 is halfway, so 18 + 54 × 0.5 = 45px.
     */
    public final int calcPreviewPadding(int currentHeight) {
        int paddingDiff = dpToPx(24) - dpToPx(6);
        return (int) (dpToPx(6) + (float) paddingDiff * ((float) (currentHeight - minHeight) / (maxHeight - minHeight)));
    }

    public int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel; 72dp at density 2.75 is 198.0,
        // which gives 198.
        return (int) (0.5f + dp * getResources().getDisplayMetrics().density);
    }

    public void expand() {
        if (expanded) {
            return;
        }

        if (collapseAnimator != null) {
            collapseAnimator.cancel();
        }

        expanded = true;
        // The list must be visible before it animates; collapse hides it with GONE at the end.
        recyclerView.setVisibility(VISIBLE);
        adapter.notifyDataSetChanged();

        // Progress is how far the list still is from 0; fully collapsed at 540 of 540 gives 1.0
        // and 200 ms.
        float currentProcess = recyclerView.getTranslationX() / halfScreenWidth;
        long duration = (long) (currentProcess * ANIMATION_DURATION);
        expandAnimator = new AnimatorSet();
        expandAnimator.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), recyclerView.getTranslationX(), 0),
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), recyclerView.getAlpha(), 1));

        expandAnimator.setDuration(Math.abs(duration));
        // If the preview has not shrunk yet, the shrink starts now and the slide is delayed by the
        // same duration, so the height change finishes first. If it has already shrunk, the slide
        // starts at once.
        if (!heightAnimating) {
            shrinkHeight();
            expandAnimator.setStartDelay(Math.abs(duration));
        }

        expandAnimator.start();

        // Posted so the scroll runs after the now-visible list has been laid out.
        recyclerView.post(() -> {
            int len = computeScrollOffset(selectedIndex);
            recyclerView.scrollBy(len, 0);
        });
    }

    public void notifyIndexChanged(int position) {
        // Repeated indices are dropped, and the index is recorded only after a listener has
        // received it.
        if (position == lastNotifiedIndex) {
            return;
        }
        if (listener != null) {
            listener.onIndexChanged(position);
            lastNotifiedIndex = position;
        }
    }

    public void setGuideVisible(boolean visible) {
        if (guideView != null) {
            guideView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public final void growHeight(int delay) {
        if (!heightAnimating) {
            return;
        }

        if (shrinkAnimator != null) {
            shrinkAnimator.cancel();
        }

        heightAnimating = false;

        final ViewGroup.LayoutParams lp = previewContainer.getLayoutParams();
        int targetHeight = maxHeight;
        int currentHeight = lp.height;
        // Progress is the share of the height range still to grow; from 216 to 360 it is 1.0,
        // which gives 200 ms.
        float currentProcess = (float) (targetHeight - currentHeight) / (maxHeight - minHeight);
        long duration = (long) (currentProcess * ANIMATION_DURATION);
        growAnimator = ValueAnimator.ofInt(currentHeight, targetHeight);
        growAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            lp.height = value;
            previewContainer.setLayoutParams(lp);
            previewContainer.setPadding(0, calcPreviewPadding(value), 0, calcPreviewPadding(value));
        });
        growAnimator.setDuration(Math.abs(duration)).setStartDelay(delay);
        growAnimator.start();
    }

    public final boolean hasPermission() {
        // The trigger icon's click does nothing while this returns false.
        return PermissionHelper.hasPermission(getContext(), StringDecoder.decode(""));
    }

    public final int computeScrollOffset(int position) {
        int itemWidth = dpToPx(72);
        int containerWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Assumes a fixed 72dp item width and centers the item on screen, minus the current
        // scroll. Example at density 3: 216px items, a 1080px screen, position 3 and offset 0 give
        // 648 − 540 + 108 = 216px.
        return (int) (position * itemWidth - containerWidth / 2 + itemWidth / 2.0f) - recyclerView.computeHorizontalScrollOffset();
    }

    public final void bindListeners() {
        minHeight = dpToPx(72);
        maxHeight = dpToPx(120);

        collapseIcon.setOnClickListener(v -> onCollapseClick());

        // Toggles the list. Before expanding, it reports an event and, if the guide is showing,
        // hides it and stores false in preferences.
        triggerIcon.setOnClickListener(v -> {
            if (!hasPermission()) return;

            if (expanded) {
                collapse();
            } else {
                EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), null);

                if (guideView.getVisibility() == VISIBLE) {
                    setGuideVisible(false);

                    PreferenceStore.putBoolean(StringDecoder.decode(""), false);
                }
                expand();
            }
        });

        // The expand button and the toggle image both go to onTakePhoto; listener is not
        // null-checked, so it must be set before these are clicked.
        expandButton.setOnClickListener(v -> onShutterClick());
        toggleImage.setOnClickListener(v -> onShutterClick());

        firstActionIcon.setOnClickListener(v -> {
            // Acts only when ClickThrottle.allow(500L) returns true, and only if a listener is
            // set.
            if (ClickThrottle.allow(500L)) {
                if (firstActionListener != null) {
                    firstActionListener.alpha();
                }
            }
        });

        tipBubble.setOnClickListener(v -> {
            if (ClickThrottle.allow(500L)) {
                if (secondActionListener != null) {
                    secondActionListener.onFilterClick();
                }
            }
        });
    }

    /**
     * Receives the bottom bar's collapse, photo and index-change events; onIndexChanged is called
     * only through notifyIndexChanged.
     */
    public interface OnLayoutEventListener {
        void onCollapse();

        void onTakePhoto();

        void onIndexChanged(int index);
    }

    public interface OnFilterClickListener {
        void onFilterClick();
    }

    /**
     * alpha() is called when firstActionIcon is clicked.
     */
    public interface OnSwitchClickListener {
        void alpha();
    }
}
