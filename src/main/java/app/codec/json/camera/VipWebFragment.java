/*
 * Hosts a VIP web page in a web view borrowed from a pool and tracks its load. onViewCreated first
 * runs initArguments, which reads the arguments, borrows the web view and builds the error layer.
 * It then runs loadPage, which creates the address, resume handler and session, builds the URL,
 * wires the web view and JS bridge and starts the load, and finally shows the loading overlay.
 * webListener, fed by the pool's client classes, hides the overlay after a load or shows the error
 * layer on failure, and reports timings to VipPageTracker. The static flags are shared by every
 * instance and are flipped by those callbacks and by the session's result callback.
 */
package app.codec.json.camera;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.plugin.iap.IAPPlugin;
import com.trade.lazyprofit.web.LpWebView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.alex.alexplugin.AlexChaosPlugin;

import app.codec.json.ErrorLayer;
import app.codec.json.AccountModule;
import app.codec.json.R;
import app.codec.json.handle.PageAddress;
import app.codec.json.listener.PageLoadListener;
import app.codec.json.report.Logger;
import app.bundle.params.ReportBuilder;
import app.codec.json.session.MainThread;
import app.codec.json.session.Session;
import app.codec.json.session.PageResumeHandler;
import app.codec.json.stats.VipPageTracker;
import app.codec.json.ui.CmVipWebPageBinding;
import app.codec.json.webview.PoolChromeClient;
import app.codec.json.webview.WebViewPool;
import app.webview.WebViewEventListener;
import lib.json.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VipWebFragment extends VipBaseFragment<CmVipWebPageBinding> {

    /**
     * Shared by all instances: set once progress reaches 80 so the loaded step runs a single time
     * per load; onRetryClick, onPause and onDestroy clear it.
     */
    public static boolean source;
    /**
     * Time in milliseconds of the last Companion.getWithin call; 0 until the first call.
     */
    public static long lastClickTime;
    public static final String TAG = StringDecoder.decode("");
    public static final Companion Companion = new Companion(null);
    /**
     * Starts true and is cleared by every onPageFinished; its current value is passed to
     * VipPageTracker.loadAd.
     */
    public static boolean ratio = true;
    /**
     * Cleared by a load error and set again when a load progresses or finishes without one; read
     * by the session result callback in setupJs.
     */
    public static boolean format = true;
    /**
     * Set by onLoadError to the error code followed by the description, e.g. code -2 with
     * description net gives -2net.
     */
    public static String origin = "";
    /**
     * Holds the failing URL of the latest load error, set through logError and reported by the
     * session result callback.
     */
    public static String mode = "";
    /**
     * Replaced in buildQuery when one query key is present; read by getLabel,
     * Companion.getLabelText and onPageLoaded.
     */
    public static String score = StringDecoder.decode("");

    /**
     * Drawable resource for the loading overlay; any value above 0 takes priority over the
     * module's background in setupErrorLayer.
     */
    public int backgroundRes;
    public View errorView;
    /**
     * Optional layout given through setErrorLayer; it has to be set before onViewCreated, since
     * setupErrorLayer reads it only then.
     */
    public ErrorLayer errorLayer;
    public View closeView;
    /**
     * Per-instance guard so the finish step after progress 95 runs once per load; onRetryClick
     * clears it.
     */
    public boolean language;
    public LpWebView vipWebView;
    public View retryView;
    public boolean path;
    public JSBuilder jsBuilder;
    public Session pageSession;
    public PageResumeHandler resumeHandler;
    public PageAddress pageAddress;
    /**
     * Run when the page is closed through the close views, the back button, a back press or a JS
     * result; may stay null, and every caller checks for that.
     */
    public Function0<Unit> onClose;
    /**
     * Extra query pairs from the arguments; null unless that argument is a HashMap.
     */
    public HashMap<String, String> queryParams;
    public String subtitle = "";
    public String label = "";
    /**
     * Full URL built by buildQuery in loadPage and reused by retry and by both reload callbacks.
     */
    public String pageUrl = "";

    public final WebViewEventListener webListener = new WebViewEventListener() {
        // Start of the current load in milliseconds; every elapsed time in the listener is
        // measured from it.
        public long startTime;
        // Cleared when a new load starts, so a failure only suppresses the loaded step of its own
        // load.
        public boolean hasError;

        @Override
        public void onLoadError(int errorCode, String description, String failingUrl) {
            Logger.e(StringDecoder.decode("")
                    + errorCode
                    + StringDecoder.decode("")
                    + description
                    + StringDecoder.decode("")
                    + failingUrl,
                    StringDecoder.decode(""));
            // The failing URL and the code plus description go into the shared mode and origin
            // before the flags and reports read them.
            logError(failingUrl);
            setOrigin(errorCode + "" + description);
            setFormat(false);
            hasError = true;
            // Hides the overlay first, then makes the error layer visible and wires its retry and
            // close views.
            callHideLoading(VipWebFragment.this);
            callSetupViewListeners(VipWebFragment.this);
            // Elapsed time since the load start; started at 10000 ms and failing at 10450 ms gives
            // 450.
            long elapsed = System.currentTimeMillis() - startTime;
            boolean ratioValue = getRatio();
            String originValue = getOrigin();
            // Reported once as a load and once as a page report with success false, both carrying
            // the failing URL and the shared origin.
            VipPageTracker.loadAd(elapsed, StringDecoder.decode(""), failingUrl, ratioValue, originValue);
            String subtitleValue = getSubtitle(VipWebFragment.this);
            String originValue1 = getOrigin();
            VipPageTracker.reportPage(subtitleValue, StringDecoder.decode(""), false, failingUrl, originValue1);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            Logger.d(StringDecoder.decode("") + progress, StringDecoder.decode(""));
            // The first report at 80 or more passes; source then blocks the rest, so progress 80,
            // 90 and 100 give one pass. After an error source is still set, but the loaded step is
            // skipped.
            if (progress >= 80 && !isSourceEnabled()) {
                long elapsed = System.currentTimeMillis() - startTime;
                Logger.e(StringDecoder.decode("")
                        + progress
                        + StringDecoder.decode("")
                        + elapsed
                        + StringDecoder.decode(""),
                        StringDecoder.decode(""));
                setSource(true);
                if (!hasError) {
                    callOnPageLoaded(VipWebFragment.this, elapsed);
                    setFormat(true);
                }
            }
        }

        @Override
        public void onPageStarted(String pageUrl, WebView view) {
            // Each new load restarts the timer and forgets any earlier error.
            startTime = System.currentTimeMillis();
            hasError = false;
            Logger.w(StringDecoder.decode("") + pageUrl, null, 2, null);
        }

        @Override
        public boolean shouldOverrideUrl(String pageUrl) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String pageUrl) {
            Logger.d(StringDecoder.decode("")
                    + pageUrl + "\n "
                    + getPageUrl(VipWebFragment.this),
                    StringDecoder.decode(""));
            // Progress is read from the web view itself, since this callback carries none.
            int progress = view.getProgress();
            Logger.d(StringDecoder.decode("") + progress, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            Logger.d(StringDecoder.decode("") + elapsed, StringDecoder.decode(""));
            // ratio is cleared on every finish, even a failed one, while format is restored only
            // when this load had no error.
            setRatio(false);
            if (!hasError) {
                setFormat(true);
            }
            // The finish step needs progress of at least 95 and runs once until onRetryClick
            // clears language; it tells the web view the page finished and, through doPostLoad,
            // hides the overlay 300 ms later.
            if (progress >= 95 && !isLanguage(VipWebFragment.this)) {
                setLanguage(VipWebFragment.this, true);
                long finishElapsed = System.currentTimeMillis() - startTime;
                Logger.e(StringDecoder.decode("")
                        + finishElapsed
                        + StringDecoder.decode(""),
                        StringDecoder.decode(""));
                LpWebView webView = getWebView(VipWebFragment.this);
                webView.notifyPageFinished();
                callDoPostLoad(VipWebFragment.this, finishElapsed);
            }
        }
    };

    /**
     * The static helpers below give the listener and the lambdas access to the shared flags and to
     * this instance's fields and steps.
     */
    public static final boolean isFormat() {
        return format;
    }

    public static final void callSetupViewListeners(VipWebFragment fragment) {
        fragment.setupViewListeners();
    }

    public static final boolean getRatio() {
        return ratio;
    }

    public static final void callHideLoading(VipWebFragment fragment) {
        fragment.hideLoading();
    }

    public static final void callDoPostLoad(VipWebFragment fragment, long elapsed) {
        fragment.doPostLoad(elapsed);
    }

    public static final String getPageUrl(VipWebFragment fragment) {
        return fragment.pageUrl;
    }

    public static final void logError(String error) {
        mode = error;
    }

    public static final void setSource(boolean value) {
        source = value;
    }

    /**
     * Clears the load guards so the reload can fire the loaded and finish steps again, reloads the
     * same pageUrl, shows the overlay and hides the error view; startTime and hasError are reset
     * by the next onPageStarted.
     */
    public static final void onRetryClick(VipWebFragment fragment, View view) {
        fragment.path = false;
        fragment.language = false;
        source = false;
        WebView webView = fragment.vipWebView;
        webView.loadUrl(fragment.pageUrl);
        fragment.showLoading();
        View errorView = fragment.errorView;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public static final void setOrigin(String value) {
        origin = value;
    }

    /**
     * Posted by doPostLoad to hide the overlay once the delay has passed.
     */
    public static final void onHideTimeout(VipWebFragment fragment) {
        fragment.hideLoading();
    }

    public static final boolean isLanguage(VipWebFragment fragment) {
        return fragment.language;
    }

    public static final void setLastClickTime(long time) {
        lastClickTime = time;
    }

    public static final void setLanguage(VipWebFragment fragment, boolean value) {
        fragment.language = value;
    }

    public static final void setFormat(boolean value) {
        format = value;
    }

    public static final long getLastClickTime() {
        return lastClickTime;
    }

    public static final void setRatio(boolean value) {
        ratio = value;
    }

    /**
     * Does nothing when the account module has no page-load listener registered.
     */
    public static final void notifyPageLoaded(FragmentActivity activity) {
        PageLoadListener listener = AccountModule.Companion.getDefault()
                .getListeners().getPageLoadListener();
        if (listener != null) {
            listener.onPageLoaded(activity);
        }
    }

    public static final String getOrigin() {
        return origin;
    }

    public static final boolean isSourceEnabled() {
        return source;
    }

    public static final void callOnPageLoaded(VipWebFragment fragment, long elapsed) {
        fragment.onPageLoaded(elapsed);
    }

    /**
     * Runs the close callback, then hides the binding's own error view; after onDestroyView
     * fragmentRoot is null and only the callback runs.
     */
    public static final void onCloseClick(VipWebFragment fragment, View view) {
        Function0<Unit> callback = fragment.onClose;
        if (callback != null) {
            callback.invoke();
        }
        CmVipWebPageBinding binding = fragment.fragmentRoot;
        FrameLayout layout;
        if (binding != null) {
            layout = binding.errorView;
        } else {
            layout = null;
        }
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }

    public static final LpWebView getWebView(VipWebFragment fragment) {
        return fragment.vipWebView;
    }

    /**
     * Hides the overlay, then runs the close callback if one is set.
     */
    public static final void onBackClick(VipWebFragment fragment, View view) {
        fragment.hideLoading();
        Function0<Unit> callback = fragment.onClose;
        if (callback != null) {
            callback.invoke();
        }
    }

    public static final String getMode() {
        return mode;
    }

    public static final void onCloseViewClick(VipWebFragment fragment, View view) {
        Function0<Unit> callback = fragment.onClose;
        if (callback != null) {
            callback.invoke();
        }
    }

    public static final String getSubtitle(VipWebFragment fragment) {
        return fragment.subtitle;
    }

    public static final String getLabel() {
        return score;
    }

    /**
     * Releases the JS bridge and the session, disposes the dialogs shared through
     * PageResumeHandler.DIALOGS and clears the shared source flag, so the next page starts with it
     * off.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        JSBuilder builder = jsBuilder;
        if (builder != null) {
            builder.destroy();
        }
        jsBuilder = null;
        if (pageSession != null) {
            pageSession.dispose();
        }
        PageResumeHandler.DIALOGS.dispose();
        source = false;
        Logger.i(StringDecoder.decode(""), TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing source lets the next report of 80 or more after the page returns run the loaded
        // step again.
        source = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is only set in loadPage; it receives the subtitle, the session's subtitle or
        // an empty string, the close callback and a reload of pageUrl.
        PageResumeHandler function = resumeHandler;
        if (function != null) {
            String packageValue = subtitle;
            Session session = pageSession;
            String invite;
            if (session == null || (invite = session.getSubtitle()) == null) {
                invite = "";
            }
            function.invoke(packageValue, invite, onClose, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    WebView webView = getWebView(VipWebFragment.this);
                    webView.loadUrl(getPageUrl(VipWebFragment.this));
                    return Unit.INSTANCE;
                }
            });
        }
        // A report is sent on every resume, including the first.
        ReportBuilder reportBuilder = new ReportBuilder();
        reportBuilder.setTitle(StringDecoder.decode(""));
        reportBuilder.build().report();
    }

    public final void doPostLoad(long elapsed) {
        MainThread.INSTANCE.postDelayed(() -> onHideTimeout(this), 300L);
    }

    public final void setupErrorLayer(CmVipWebPageBinding binding) {
        // Picks the layout set on this fragment, else one from the account module; with neither,
        // the binding's own error, retry and close views are used.
        ErrorLayer container = errorLayer;
        if (container == null) {
            container = AccountModule.Companion.getInstance().createContainer();
        }
        if (container == null) {
            errorView = binding.errorView;
            retryView = binding.retryView;
            closeView = binding.closeView;
        } else {
            LayoutInflater layoutInflater = getLayoutInflater();
            int layoutId = container.getLayoutId();
            // The custom layout fills the root (-1 is match parent) and starts hidden; its retry
            // and close views are looked up by the container's ids, and an id that is not found
            // leaves the view null.
            errorView = layoutInflater.inflate(layoutId, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            View view1 = errorView;
            if (view1 != null) {
                view1.setLayoutParams(params);
            }
            View view2 = errorView;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
            binding.getRoot().addView(errorView);
            View view3 = errorView;
            retryView = view3 != null ? view3.findViewById(container.getLoadingId()) : null;
            View view4 = errorView;
            closeView = view4 != null ? view4.findViewById(container.getCloseId()) : null;
        }
        // Background priority: this fragment's backgroundRes above 0, then the module's value
        // above 0, else color -1, which is opaque white.
        Integer backgroundRes = AccountModule.Companion.getInstance().getBackgroundColor();
        int customBackground = this.backgroundRes;
        if (customBackground > 0) {
            binding.loadingView.setBackgroundResource(customBackground);
        } else if (backgroundRes != null && backgroundRes > 0) {
            binding.loadingView.setBackgroundResource(backgroundRes);
        } else {
            binding.loadingView.setBackgroundColor(-1);
        }
        binding.backView.setOnClickListener(v -> onBackClick(this, v));
    }

    public final void initArguments(CmVipWebPageBinding fragmentRoot) {
        // Missing arguments leave subtitle and label empty and queryParams null.
        Bundle arguments = getArguments();
        String string;
        if (arguments != null) {
            string = arguments.getString(StringDecoder.decode(""));
        } else {
            string = null;
        }
        String s = "";
        this.subtitle = string == null ? "" : string;
        String string1;
        if (arguments != null) {
            string1 = arguments.getString(StringDecoder.decode(""));
        } else {
            string1 = null;
        }
        this.label = string1 != null ? string1 : s;
        Serializable serializable;
        if (arguments != null) {
            serializable = arguments.getSerializable(StringDecoder.decode(""));
        } else {
            serializable = null;
        }
        // Any other serializable type is dropped, so buildQuery adds no pairs.
        this.queryParams = serializable instanceof HashMap ? (HashMap<String, String>) serializable : null;
        FragmentActivity activity = requireActivity();
        // Borrows a web view for this activity and fills the container with it; loadPage and every
        // later step rely on vipWebView being set here.
        LpWebView webView = WebViewPool.Companion.getInstance().acquire(activity);
        this.vipWebView = webView;
        RelativeLayout layout = fragmentRoot.webContainer;
        layout.addView(webView, new RelativeLayout.LayoutParams(-1, -1));
        setupErrorLayer(fragmentRoot);
    }

    @Override
    public CmVipWebPageBinding onCreateView(LayoutInflater inflate, ViewGroup group) {
        return CmVipWebPageBinding.inflate(inflate);
    }

    public final Function0<Unit> getCallback() {
        return this.onClose;
    }

    @SuppressLint({"ObsoleteSdkInt", "SetJavaScriptEnabled"})
    public final void setupWebView() {
        // Binds the web view to the view's lifecycle, makes its background transparent (0) and
        // registers a blank-page monitor.
        LpWebView webView = this.vipWebView;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        webView.setLifecycleOwner(viewLifecycleOwner);
        WebView webView1 = this.vipWebView;
        webView1.setBackgroundColor(0);
        LpWebView webView2 = this.vipWebView;
        webView2.setBlankMonitorCallback(new LpWebView.BlankMonitor() {
            @Override
            public void onBlankDetected() {
                // The monitor's callback moves to the main thread before touching views; it shows
                // the error layer and sends a page report flagged true with the current URL.
                MainThread mainThread = MainThread.INSTANCE;
                VipWebFragment fragment = VipWebFragment.this;
                mainThread.post(() -> {
                    Logger.e(StringDecoder.decode(""), StringDecoder.decode(""));
                    callSetupViewListeners(fragment);
                    String subtitleValue = getSubtitle(fragment);
                    String hintValue = getPageUrl(fragment);
                    VipPageTracker.reportPage(subtitleValue, StringDecoder.decode(""), true, hintValue,
                            StringDecoder.decode(""));
                });
            }
        });
    }

    public final String buildQuery() {
        StringBuilder builder = new StringBuilder();
        // Starts from the address label, or an empty string, then appends the subtitle part, the
        // label part and the query pairs, using separators from StringDecoder.
        PageAddress address = this.pageAddress;
        String baseUrl;
        if (address == null || (baseUrl = address.getLabel()) == null) {
            baseUrl = "";
        }
        builder.append(baseUrl);
        if (this.subtitle.length() > 0) {
            builder.append(StringDecoder.decode(""));
            builder.append(StringDecoder.decode("") + this.subtitle);
        }
        if (this.label.length() > 0) {
            // With no subtitle, the label is added only when the builder does not already hold a
            // certain marker; with a subtitle it is always added.
            if (this.subtitle.length() == 0) {
                if (!StringsKt.contains(builder, StringDecoder.decode(""), false)) {
                    builder.append(StringDecoder.decode(""));
                    builder.append(new StringBuilder().append(StringDecoder.decode(""))
                            .append(this.label).toString());
                }
            } else {
                builder.append(new StringBuilder().append(StringDecoder.decode(""))
                        .append(this.label).toString());
            }
        }
        Map<String, String> map = this.queryParams;
        if (map != null) {
            // The lead separator depends on whether a subtitle or label was written before the
            // pairs.
            builder.append(this.label.length() == 0 && this.subtitle.length() == 0
                    ? StringDecoder.decode("")
                    : StringDecoder.decode(""));
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Each pair is written as key=value& in the map's iteration order, which a HashMap
                // does not fix; a=1 and b=2 give a=1&b=2& before any trimming.
                builder.append(entry.getKey() + "=" + entry.getValue() + "&");
                // One key sets the shared score, which of two values depending on that key's
                // value.
                if (Intrinsics.areEqual(entry.getKey(), StringDecoder.decode(""))) {
                    score = StringDecoder.decode(Intrinsics.areEqual(entry.getValue(), StringDecoder.decode(""))
                            ? "" : "");
                }
            }
            // Removes exactly one character when the builder ends with a given suffix.
            if (StringsKt.endsWith(builder, StringDecoder.decode(""), false)) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        String query = builder.toString();
        Logger.d(StringDecoder.decode("") + query, TAG);
        return query;
    }

    public final void onPageLoaded(long elapsedTime) {
        // The listener is notified on the main thread, and only while the fragment still has an
        // activity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MainThread.INSTANCE.post(() -> notifyPageLoaded(activity));
        }
        String pageUrl = this.pageUrl;
        boolean ratioValue = ratio;
        // The load is reported with an empty origin, then the subtitle is paired with the shared
        // score.
        VipPageTracker.loadAd(elapsedTime, StringDecoder.decode(""), pageUrl, ratioValue, "");
        VipPageTracker.setLabel(this.subtitle, score);
    }

    public final void loadPage() {
        // Order matters: initSession fills the new address before it is stored, the resume handler
        // and session are built from it, buildQuery reads it, and setupJs needs the session, so
        // the load starts last.
        PageAddress address = new PageAddress();
        initSession(address);
        this.pageAddress = address;
        FragmentActivity activity = requireActivity();
        PageAddress address1 = this.pageAddress;
        this.resumeHandler = new PageResumeHandler(activity, address1);
        FragmentActivity activity1 = requireActivity();
        PageAddress address2 = this.pageAddress;
        this.pageSession = new Session(activity1, address2);
        this.pageUrl = buildQuery();
        setupWebView();
        setupJs();
        WebView webView = this.vipWebView;
        webView.loadUrl(this.pageUrl);
    }

    public final void onBackPressed() {
        // A visible session dialog blocks the back press entirely.
        Session session = pageSession;
        boolean dialogShowing = true;
        Dialog dialog;
        if (session == null
                || (dialog = session.getDialog()) == null
                || !dialog.isShowing()) {
            dialogShowing = false;
        }
        if (dialogShowing) {
            Logger.e(StringDecoder.decode(""), TAG);
            return;
        }
        LpWebView webView = vipWebView;
        // Web history comes first; without it, a back press while the overlay still shows hides it
        // and closes the page.
        if (webView.canGoBack()) {
            Logger.d(StringDecoder.decode(""), TAG);
            WebView webView1 = vipWebView;
            webView1.goBack();
        } else {
            Logger.i(StringDecoder.decode(""), TAG);
            Logger.i(StringDecoder.decode("") + isLoadingShown(), TAG);
            if (isLoadingShown()) {
                Logger.i(StringDecoder.decode(""), TAG);
                hideLoading();
                Function0<Unit> closeListener = onClose;
                if (closeListener != null) {
                    closeListener.invoke();
                }
                return;
            }
            // Otherwise the page script is asked, and the page is closed unless the result equals
            // the callback's tag; evaluateJavascript hands back the result JSON-encoded, so the
            // tag has to match that form.
            Logger.i(StringDecoder.decode(""), TAG);
            WebView webView1 = vipWebView;
            ValueCallback<String> resultCallback = new ValueCallback<String>() {
                public final String tag = StringDecoder.decode("");

                @Override
                public void onReceiveValue(String value) {
                    Logger.d(StringDecoder.decode("")
                            + tag
                            + StringDecoder.decode("")
                            + value,
                            StringDecoder.decode(""));
                    if (!Intrinsics.areEqual(tag, value)) {
                        Function0<Unit> callback = VipWebFragment.this.getCallback();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
            };
            webView1.evaluateJavascript(StringDecoder.decode(""), resultCallback);
        }
    }

    /** True unless the loading overlay exists and is not visible. */
    public final boolean isLoadingShown() {
        CmVipWebPageBinding binding = fragmentRoot;
        if (binding != null) {
            View view = binding.loadingView;
            if (view != null && view.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    public final void hideLoading() {
        // Only acts while the overlay is shown; with no binding the check is true, but there is
        // nothing to hide.
        if (isLoadingShown()) {
            CmVipWebPageBinding binding = fragmentRoot;
            ViewGroup group;
            if (binding != null) {
                group = binding.loadingView;
            } else {
                group = null;
            }
            if (group != null) {
                group.setVisibility(View.GONE);
            }
        }
    }

    public final void setErrorLayer(ErrorLayer container) {
        this.errorLayer = container;
    }

    @Override
    public void onViewCreated(CmVipWebPageBinding fragmentRoot, Bundle savedInstanceState) {
        // initArguments has to come first: it sets vipWebView and the error views that loadPage
        // and the listener use.
        initArguments(fragmentRoot);
        loadPage();
        showLoading();
    }

    public final void showLoading() {
        // Only acts when the overlay is hidden, as after a failed load that is then retried.
        if (!isLoadingShown()) {
            CmVipWebPageBinding binding = fragmentRoot;
            ViewGroup group;
            if (binding != null) {
                group = binding.loadingView;
            } else {
                group = null;
            }
            if (group != null) {
                group.setVisibility(View.VISIBLE);
            }
            try {
                // A module text color above 0 is used as a color resource id and picks one
                // animation; otherwise the built-in white color and another animation are used.
                Integer textColor = AccountModule.Companion.getInstance().getTextColor();
                if (textColor != null && textColor > 0) {
                    CmVipWebPageBinding binding2 = fragmentRoot;
                    if (binding2 != null) {
                        TextView title = binding2.title;
                        if (title != null) {
                            title.setTextColor(ContextCompat.getColor(requireContext(), textColor));
                        }
                    }
                    CmVipWebPageBinding binding3 = fragmentRoot;
                    if (binding3 != null) {
                        LottieAnimationView animationView = binding3.loadingAnimation;
                        if (animationView != null) {
                            animationView.setAnimation(StringDecoder.decode(""));
                        }
                    }
                } else {
                    CmVipWebPageBinding binding2 = fragmentRoot;
                    if (binding2 != null) {
                        TextView title = binding2.title;
                        if (title != null) {
                            title.setTextColor(ContextCompat.getColor(requireContext(),
                                    R.color.cm_vip_color_white));
                        }
                    }
                    CmVipWebPageBinding binding3 = fragmentRoot;
                    if (binding3 != null) {
                        LottieAnimationView animationView = binding3.loadingAnimation;
                        if (animationView != null) {
                            animationView.setAnimation(StringDecoder.decode(""));
                        }
                    }
                }
            } catch (Throwable e) {
                // A bad resource id or a failing animation is logged and swallowed, leaving the
                // overlay visible.
                e.printStackTrace();
                Logger.w(StringDecoder.decode("") + e.getMessage(), null, 2, null);
            }
        }
    }

    public final void setOnClose(Function0<Unit> callback) {
        this.onClose = callback;
    }

    public final void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public final void setupViewListeners() {
        // Called on a load error and on a blank page: shows the error view and sets its retry and
        // close listeners, replacing any set before.
        View view = this.errorView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        View view1 = this.closeView;
        if (view1 != null) {
            view1.setOnClickListener(v -> onCloseViewClick(this, v));
        }
        View view2 = this.retryView;
        if (view2 != null) {
            view2.setOnClickListener(v -> onRetryClick(this, v));
        }
        CmVipWebPageBinding binding = fragmentRoot;
        if (binding != null) {
            ImageView close = binding.closeIcon;
            if (close != null) {
                close.setOnClickListener(v -> onCloseClick(this, v));
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    public final void setupJs() {
        // The builder wires the web view to the pool's client classes, both feeding webListener,
        // and registers two plugins before building; the instance is kept so onDestroy can release
        // it.
        JSBuilder builder = new JSBuilder();
        this.jsBuilder = builder;
        LpWebView webView = this.vipWebView;
        builder.setWebView(webView).setActivity(requireActivity())
                .setWebViewClient(new app.codec.json.webview.PoolWebViewClient(webListener))
                .setWebViewChrome(new PoolChromeClient(webListener))
                .registerChaosPlugIn(StringDecoder.decode(""), IAPPlugin.class)
                .registerChaosPlugIn(StringDecoder.decode(""), AlexChaosPlugin.class).buider();
        Session session = this.pageSession;
        if (session != null) {
            // The session gets the bridge, the subtitle, the close callback, a reload of pageUrl
            // and a result callback.
            session.setup(this.jsBuilder, this.subtitle, this.onClose, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    WebView webView = getWebView(VipWebFragment.this);
                    webView.loadUrl(getPageUrl(VipWebFragment.this));
                    return Unit.INSTANCE;
                }
            }, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean value) {
                    // The status is chosen from the result together with format and reported with
                    // the shared mode and origin; result true after a failed load picks the second
                    // value, since format is then false.
                    boolean result = value;
                    String s = StringDecoder.decode(result && isFormat() ? "" : "");
                    Logger.d(StringDecoder.decode("")
                            + s
                            + StringDecoder.decode("")
                            + result
                            + StringDecoder.decode("")
                            + isFormat()
                            + StringDecoder.decode("")
                            + getMode()
                            + StringDecoder.decode("")
                            + getOrigin(),
                            StringDecoder.decode(""));
                    String s1 = StringDecoder.decode("")
                            + result
                            + StringDecoder.decode("")
                            + isFormat()
                            + StringDecoder.decode("")
                            + getOrigin();
                    VipPageTracker.reportPage(getSubtitle(VipWebFragment.this), s, false, getMode(), s1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Holds the shared click check and the read of the shared label.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Returns true when called again within one second of the previous call. */
        public final boolean getWithin() {
            long now = System.currentTimeMillis();
            // With the last call at 5000 and now 5800 the gap is 800, so true; the time is stored
            // either way, so each rapid call extends the window, and the first call, compared with
            // 0, returns false.
            boolean within = now - VipWebFragment.getLastClickTime() <= 1000L;
            VipWebFragment.setLastClickTime(now);
            return within;
        }

        public final String getLabelText() {
            return VipWebFragment.getLabel();
        }
    }
}
