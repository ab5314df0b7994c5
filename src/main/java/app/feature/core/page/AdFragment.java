/*
 * A fragment that shows a two-option choice built from a string map, handed in through setDataMap
 * before its view is created. Once the user confirms, it reports the choice and shows a loading
 * animation. It then captures two bitmaps of the container, passes them to AdUtils.loadAds on a
 * background thread and, after a configured minimum delay, either opens an ad through AdLauncher
 * or reports a result event. updateSelection writes selectedKey and region, and submit and
 * postShowAd read them. showLoading stamps startTime so the result wait can be shortened by the
 * time already spent. Back handling goes through checkAndRequest, which hands the two flags and
 * two callbacks to AdUtils.requestAds.
 */
package app.feature.core.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bolts.Task;

import com.abc.camera.view.ExtConstraintLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.myxjandroid.cameraorpcts.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import galbeBex.HostActivity;
import galbeBex.LoadingAnimationView;
import galbeBex.TrackSource;

import app.ads.Provider.container.launch.AdLauncher;
import app.base.Provider.model.types.OpsAdItem;
import app.lib.core.common.base.screen.callback.BackPressHandler;
import app.lib.core.common.StringDecoder;
import app.lib.core.common.track.SubmitEvent;
import app.lib.core.common.track.SubmitPageEvents;

import app.sdk.Provider.ad.loader.util.AdConfig;

import kotlin.Unit;

/**
 * 广告 Fragment，数据由外部通过 {@link #setDataMap(Map)} 设置
 */
public final class AdFragment extends Fragment implements BackPressHandler {

    public View hiddenView;
    /**
     * Stays true until the first showLoading call sets up the animation asset. Later calls only
     * replay it.
     */
    public boolean firstShow = true;
    public ImageView likeIcon;

    public TextView titleView;

    public ImageView blurView;

    public Map<String, String> dataMap;

    public ExtConstraintLayout container;

    /**
     * Passed unchanged to AdUtils.requestAds in checkAndRequest, alongside userCancelled.
     */
    public boolean canShowAd;

    public View loadingView;

    public View optionTwo;

    /**
     * Set to true when the confirm text is tapped, so a later back request can tell that the user
     * already confirmed.
     */
    public boolean userCancelled = false;

    public ImageView coverView;

    public LoadingAnimationView progressView;

    public ImageView iconView;

    public View cancelView;

    public ImageView thumbView;

    /**
     * Start of the current loading phase in milliseconds, set by showLoading and startLoading.
     * postShowAd subtracts the time elapsed since then from the configured delay.
     */
    public long startTime;

    public TextView subtitleView;

    public ImageView avatarView;

    /**
     * The dataMap key of the chosen option. Its value is an icon URL, and that URL is in turn
     * looked up as a key to find region.
     */
    public String selectedKey = "";

    public String region = "";

    /**
     * The host activity, or null when the fragment is attached to a context that is not a
     * HostActivity.
     */
    public HostActivity callback;

    public AdFragment() {
        super();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A mismatched context leaves callback null rather than throwing. Most later uses check it
        // before calling it.
        callback = context instanceof HostActivity ? (HostActivity) context : null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cr, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound, and the default selection applied, before the page-shown event is
        // reported.
        initView(view);
        SubmitPageEvents.reportShown(
                StringDecoder.decode(""), null, null, null, 0,
                TrackSource.Companion.from(StringDecoder.decode(""))
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public boolean handleBackPressed() {
        // Always returns false, so this handler never consumes the back press.
        return false;
    }

    // ==================== 加载控制 ====================

    public final void showLoading() {
        // Restarts the minimum-wait clock that postShowAd measures against.
        startTime = System.currentTimeMillis();
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        // Only the first call loads the animation asset folder and resource. Every later call just
        // restarts playback with playLoading.
        if (firstShow) {

            if (progressView != null) {
                progressView.setImageAssetsFolder(StringDecoder.decode(""));
                progressView.setAnimation(R.raw.a0);
            }
            firstShow = false;
        } else {
            if (progressView != null) {
                progressView.playLoading();
            }
        }
    }


    public final void postBlur() {
        // The first bitmap is taken right away; the second is taken in the posted runnable, a
        // later pass of the UI queue. Both are needed before any processing starts.
        Bitmap bitmap = container != null ? container.getBitmap() : null;
        if (blurView != null) {
            Bitmap finalBitmap = bitmap;
            blurView.post(() -> {
                // 第二张截图在主线程获取，之后在后台处理
                Bitmap containerBitmap = container != null ? container.getBitmap() : null;
                // Each missing input, whether a bitmap or the host, yields an empty list instead
                // of failing. An empty list has size 0, not 2, so postShowAd takes its reporting
                // branch and opens no ad.
                Task.callInBackground(() -> {
                    if (finalBitmap == null) {
                        return new ArrayList<String>();
                    }
                    if (containerBitmap == null) {
                        return new ArrayList<String>();
                    }
                    HostActivity host = callback;
                    if (host == null) {
                        return new ArrayList<String>();
                    }
                    return AdUtils.INSTANCE
                            .loadAds(host, finalBitmap, containerBitmap);
                }).continueWith(task -> {
                    // Runs on the UI thread. It touches views only if the host is still alive and
                    // the fragment is still added, so a result that arrives after the user leaves
                    // is dropped.
                    Activity activity = callback;
                    if (activity == null) {
                        return Unit.INSTANCE;
                    }
                    if (!activity.isDestroyed() && !activity.isFinishing() && isAdded()) {
                        // postShowAd checks this list for null before reading it.
                        List<String> result = task.getResult();
                        postShowAd(activity, result);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }, Task.UI_THREAD_EXECUTOR);
            });
        }
    }

    // ==================== 视图初始化 ====================

    public final void initView(@NonNull View view) {
        // Binds every view once per view creation. Most lookups are null-checked later, so a
        // layout without one of these ids only skips that view.
        titleView = view.findViewById(R.id.a1s);
        subtitleView = view.findViewById(R.id.a1q);
        likeIcon = view.findViewById(R.id.a1r);
        iconView = view.findViewById(R.id.a1p);
        avatarView = view.findViewById(R.id.a0x);
        coverView = view.findViewById(R.id.za);
        thumbView = view.findViewById(R.id.a10);
        loadingView = view.findViewById(R.id.qu);
        progressView = view.findViewById(R.id.a7o);
        container = view.findViewById(R.id.ib);
        blurView = view.findViewById(R.id.a2u);
        hiddenView = view.findViewById(R.id.a55);
        View initBtn = view.findViewById(R.id.wq);
        if (initBtn != null) {
            // The close button hands control to the host's own back handling.
            initBtn.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onBackPressed();
                }
            });
        }
        cancelView = view.findViewById(R.id.r1);
        if (cancelView != null) {
            // The two option views act as a toggle: the first selects the primary key and the
            // second selects the alternative.
            cancelView.setOnClickListener(this::onFirstClick);
        }
        optionTwo = view.findViewById(R.id.r0);
        if (optionTwo != null) {
            optionTwo.setOnClickListener(this::onSecondClick);
        }
        TextView logoutText = view.findViewById(R.id.b17);
        logoutText.setOnClickListener(v -> {
            // Confirm flow: mark that the user confirmed, show the loading overlay, then report
            // and start the bitmap pipeline through submit.
            userCancelled = true;
            showLoading();
            submit();
        });
        if (loadingView != null) {
            // 屏蔽点击事件
            loadingView.setOnClickListener(AdFragment::noop);
        }

        if (coverView != null) {
            // dataMap must already be set here. If it is null, Glide is given a null model and no
            // image is loaded for this view.
            Glide.with(coverView)
                    .load(dataMap != null ? dataMap.get(StringDecoder.decode("")) : null)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(coverView);
        }

        if (thumbView != null) {
            Glide.with(thumbView)
                    .load(dataMap != null ? dataMap.get(StringDecoder.decode("")) : null)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(thumbView);
        }
        // Starts with the first option chosen, which also fills selectedKey and region before any
        // submit.
        updateSelection(true);
    }

    // ==================== 事件处理 ====================

    private void onFirstClick(View v) {
        updateSelection(true);
    }

    private void onSecondClick(View v) {
        updateSelection(false);
    }

    /**
     * Picks a branch from which option keys the map holds. With both keys, the flag chooses one,
     * and the two view groups get opposite selected states. With only one key, that key is used
     * and hiddenView is hidden. With a null map or neither key, nothing changes, so selectedKey
     * and region keep their "" defaults.
     */
    public final void updateSelection(boolean selected) {
        if (dataMap != null && dataMap.keySet().contains(StringDecoder.decode("")) && dataMap.keySet().contains(StringDecoder.decode(""))) {
            if (selected) {
                selectedKey = StringDecoder.decode("");
            } else {
                selectedKey = StringDecoder.decode("");
            }
            final String iconUrl = dataMap.get(selectedKey);
            // Two-step lookup: map[selectedKey] gives the icon URL, and map[iconUrl] gives region.
            // For example, with k→u and u→r, region becomes r; if u has no entry, region falls
            // back to "".
            region = dataMap.get(iconUrl) == null ? "" : dataMap.get(iconUrl);
            if (titleView != null) {
                titleView.setSelected(selected);
            }
            if (likeIcon != null) {
                likeIcon.setSelected(selected);
            }
            if (cancelView != null) {
                cancelView.setSelected(selected);
            }
            if (subtitleView != null) {
                subtitleView.setSelected(!selected);
            }
            if (iconView != null) {
                iconView.setSelected(!selected);
            }
            if (optionTwo != null) {
                optionTwo.setSelected(!selected);
            }
            if (avatarView != null) {
                Glide.with(avatarView)
                        .load(iconUrl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(avatarView);
            }
        } else if (dataMap != null && dataMap.keySet().contains(StringDecoder.decode("")) && !dataMap.keySet().contains(StringDecoder.decode(""))) {
            // The single-option case. There is no second choice to offer, so the alternative's
            // views under hiddenView are removed from layout.
            selectedKey = StringDecoder.decode("");
            final String iconUrl = dataMap.get(selectedKey);
            region = dataMap.get(iconUrl) == null ? "" : dataMap.get(iconUrl);
            if (hiddenView != null) {
                hiddenView.setVisibility(View.GONE);
            }
            if (avatarView != null) {
                Glide.with(avatarView)
                        .load(iconUrl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(avatarView);
            }
        } else if (dataMap != null && dataMap.keySet().contains(StringDecoder.decode("")) && !dataMap.keySet().contains(StringDecoder.decode(""))) {
            selectedKey = StringDecoder.decode("");
            final String iconUrl = dataMap.get(selectedKey);
            region = dataMap.get(iconUrl) == null ? "" : dataMap.get(iconUrl);
            if (hiddenView != null) {
                hiddenView.setVisibility(View.GONE);
            }
            if (avatarView != null) {
                Glide.with(avatarView)
                        .load(iconUrl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(avatarView);
            }
        }
    }

    /**
     * Ends the loading phase: hides the overlay, stops the animation and resets startTime.
     */
    public final void startLoading() {
        startTime = System.currentTimeMillis();
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (progressView != null) {
            progressView.stopLoading();
        }
    }

    /**
     * Returns whatever requestAds decides. The first callback closes the host activity; the
     * second, run with a view, repeats the confirm flow of loading plus submit.
     */
    public final boolean checkAndRequest() {
        return AdUtils.INSTANCE.requestAds(
                callback,
                getChildFragmentManager(),
                canShowAd,
                userCancelled,
                () -> postFinish(AdFragment.this),
                view -> onAdDismissed(AdFragment.this, view)
        );
    }

    public final boolean handleBack(boolean flag) {
        SubmitPageEvents.reportBack(
                StringDecoder.decode(""), null, StringDecoder.decode(""), null, null,
                TrackSource.Companion.from(StringDecoder.decode("")), ""
        );
        // The back event is reported first, and then the same request path is used as for any
        // other back handling.
        return checkAndRequest();
    }

    private void onAdDismissed(AdFragment fragment, View view) {
        // Matches the confirm tap except that userCancelled is left unchanged.
        fragment.showLoading();
        fragment.submit();
    }

    public final void postShowAd(Context context, List<String> mAds) {
        if (loadingView != null) {
            // The wait is the configured seconds minus the time since startTime. For example, a 3
            // s setting with 1200 ms elapsed waits 1800 ms. If more time than the setting has
            // passed, the delay is negative and the runnable runs as soon as possible.
            loadingView.postDelayed(() -> {
                startLoading();
                // An ad is opened only when the list has exactly two entries and a host exists.
                // Entry 1 and entry 0 are passed to openAd in that order, with region as the
                // description.
                if (mAds != null && mAds.size() == 2 && callback != null) {
                    SubmitPageEvents.reportResult(
                            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                            null, 0, TrackSource.Companion.from(StringDecoder.decode("")), ""
                    );
                    OpsAdItem adData = new OpsAdItem();
                    adData.title = TrackSource.Companion.from(StringDecoder.decode(""));
                    adData.iconUrl = StringDecoder.decode("");
                    adData.description = region;
                    adData.imageUrl = StringDecoder.decode("");
                    adData.adType = 1;
                    AdLauncher.openAd(
                            context,
                            mAds.get(1),
                            mAds.get(0),
                            adData, null, 1, 1, 0, 128, null
                    );
                } else {
                    // The failure title is chosen by whether the list had more than one entry, so
                    // lists of size 0, 1 and 3 or more are reported differently.
                    String title = StringDecoder.decode(mAds != null && mAds.size() > 1 ? "" : "");
                    SubmitPageEvents.reportResult(
                            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                            null, 0, TrackSource.Companion.from(StringDecoder.decode("")), title
                    );
                }
            }, (AdConfig.getDelaySeconds() * 1000 - System.currentTimeMillis() + startTime));
        }
    }

    private void postFinish(AdFragment fragment) {
        if (container != null) {
            // Closing is posted to the container's queue so it runs on the UI thread after the
            // current callback. With no container, the activity is not closed.
            container.post(() -> finishActivity(fragment));
        }
    }

    private static final void noop(View v) {
    }

    private void finishActivity(AdFragment fragment) {
        if (fragment.callback != null) {
            fragment.callback.finish();
        }
    }

    /**
     * Stores the caller's map reference as is. Call this before the view is created, since
     * initView and updateSelection read it then.
     */
    public final void setDataMap(Map<String, String> map) {
        dataMap = map;
    }

    /**
     * Reports the current selectedKey and region first, and only then starts capture and
     * processing, so the event reflects the choice being sent.
     */
    public final void submit() {
        SubmitEvent
                .report(
                        StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, null, null, null,
                        selectedKey, region, TrackSource.Companion.from(StringDecoder.decode("")),
                        null, null, null, null, null, null, 129274, null
                );
        postBlur();
    }

    public final void onStringChanged(final String str) {

    }

    public void clearCache() {
        // Called from onDestroyView, so cached views do not outlive the view hierarchy.
        viewCache.clear();
    }

    /**
     * 视图缓存
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

}
