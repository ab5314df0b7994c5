/*
 * Configures a CallbackWebView once, during construction. The parent constructor installs the
 * event clients first, and then configure sets JavaScript, storage, zoom, scrollbars, caching,
 * content access and cookies. Several of those calls are wrapped in SDK checks or in catch blocks
 * that swallow any failure. loadUrl drops null or empty URLs instead of passing them on. File
 * access starts off and can be switched later through setWebViewFileAccess.
 */
package app.webview.browser.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import core.support.browser.text.StringDecoder;

public class BrowserWebView extends CallbackWebView {

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    @Override
    public void loadUrl(String url) {
        // TextUtils.isEmpty is true for both null and "", so either is dropped silently and
        // nothing loads.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        super.loadUrl(url);
    }

    /**
     * configure sets this to false in the constructor, so a call here afterwards wins until
     * configure is run again.
     */
    public void setWebViewFileAccess(boolean allowFileAccess) {
        getSettings().setAllowFileAccess(allowFileAccess);
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public final void configure(Context context) {

        final WebSettings settings = getSettings();

        // Any exception from enabling JavaScript is swallowed, so the rest of configure still
        // runs.
        try {
            //noinspection all
            settings.setJavaScriptEnabled(true);
        } catch (Exception ignored) {
        }

        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSaveFormData(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);

        final PackageManager packageManager = context.getPackageManager();
        // The zoom buttons are hidden when the device reports either of two features. For example,
        // if only the second feature is present, zoomControlHidden becomes true and
        // setDisplayZoomControls gets false, while pinch zoom from setBuiltInZoomControls stays
        // on.
        boolean zoomControlHidden = packageManager.hasSystemFeature(StringDecoder.decode(""));
        zoomControlHidden = zoomControlHidden || packageManager.hasSystemFeature(StringDecoder.decode(""));
        settings.setDisplayZoomControls(!zoomControlHidden);
        setVerticalScrollBarEnabled(true);
        setVerticalScrollbarOverlay(true);
        setHorizontalScrollBarEnabled(false);
        setHorizontalScrollbarOverlay(false);
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // One catch covers the cache path and both version-gated settings, so a failure in
        // setAppCachePath also skips the two calls after it.
        try {
            settings.setAppCachePath(context.getCacheDir().toString());

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                settings.setEnableSmoothTransition(true);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                settings.setDatabasePath(context.getCacheDir() + StringDecoder.decode(""));
            }
        } catch (Exception ignored) {
        }

        try {
            // The check is strictly greater than JELLY_BEAN, so media needs a user gesture only
            // from API 17 on.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                settings.setMediaPlaybackRequiresUserGesture(true);
            }
        } catch (Throwable ignored) {
        }

        settings.setAppCacheEnabled(true);
        settings.setGeolocationDatabasePath(context.getFilesDir().toString());
        settings.setAllowFileAccess(false);
        settings.setSupportZoom(true);
        settings.setAllowContentAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setDefaultTextEncodingName(StringDecoder.decode(""));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        settings.setSupportMultipleWindows(false);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
        } catch (Exception ignored) {
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
            }
        } catch (Exception ignored) {
        }
    }
}
