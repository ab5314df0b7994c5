package galbeBex;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;

import com.myxjandroid.cameraorpcts.R;

import adservice.AdService;
import app.core.common.support.preload.AdLoader;
import app.main.core.common.StringDecoder;
import app.main.core.common.ads.loader.PageBanner;
import app.ui.core.core.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Result page of a picture: downloads it from its URL into the gallery, behind an ad when one is asked
 * for, and saves a given bitmap to the gallery and the works folder (LoadBitmapContinuation).
 */
public final class BitmapPreloader extends ComponentActivity {
    public static final String AD_PLACEMENT = "save";
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public ProgressBar progress;
    public PageBanner pageBanner;
    public boolean loading;
    public String savedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout banner = new FrameLayout(this);
        progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        root.addView(banner, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        root.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        setContentView(root);
        pageBanner = new PageBanner(banner);
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    public static void showLoading(BitmapPreloader page) {
        page.progress.setVisibility(View.VISIBLE);
    }

    public static void hideLoading(BitmapPreloader page) {
        page.progress.setVisibility(View.GONE);
        page.loading = false;
    }

    public static void setLoading(BitmapPreloader page, boolean loading) {
        page.loading = loading;
    }

    public static boolean isCached(BitmapPreloader page) {
        return page.savedPath != null;
    }

    /** Downloads the picture into the gallery in the background. */
    public static void scheduleLoad(BitmapPreloader page) {
        BuildersKt.async(page.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PreloadBitmapLambda(page, null));
    }

    /** With show set and an ad ready, hands the ad to onAdLoaded; otherwise runs onDone. */
    public static void loadAndShow(BitmapPreloader page, boolean show, Function1<AdLoader, Unit> onAdLoaded,
            Function0<Unit> onDone) {
        if (show && AdService.hasAd(AD_PLACEMENT)) {
            onAdLoaded.invoke(new AdLoader(AD_PLACEMENT));
        } else {
            onDone.invoke();
        }
    }

    /** The URL of the picture, as the page was started with it. */
    public static String resolveUrl(BitmapPreloader page) {
        return page.getIntent().getStringExtra(StringDecoder.decode(""));
    }

    public static void handleCheckFailed(BitmapPreloader page) {
        page.runOnUiThread(() -> ToastUtils.showToast(page, R.string.save_failed));
    }

    public static void applySavedPath(BitmapPreloader page, String path) {
        page.savedPath = path;
    }

    public static PageBanner getPageBanner(BitmapPreloader page) {
        return page.pageBanner;
    }
}
