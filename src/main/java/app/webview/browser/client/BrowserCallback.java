/*
 * Answers WebView callbacks for a browser screen. Most callbacks are empty or return false or
 * null, while JavaScript dialogs, downloads and SSL errors go to helper classes along with the
 * activity set through setActivity(). SSL decisions are remembered in static lists shared by all
 * instances, so a site the user accepted once proceeds without asking again for the rest of the
 * process.
 */
package app.webview.browser.client;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import app.webview.browser.R;
import app.webview.browser.common.SslChoiceKey;
import app.webview.browser.common.DownloadHelper;
import app.webview.browser.common.WebDialogs;
import core.support.browser.text.StringDecoder;

public class BrowserCallback implements WebViewCallback {

    /**
     * Null until setActivity() is called. The JavaScript dialog methods then return false without
     * showing anything, while the download, SSL dialog and video progress view pass it on as it
     * is.
     */
    public Activity activity;
    /**
     * Static and created lazily on the first SSL error; it receives the hashCode of each key the
     * user accepts and is shared by every instance.
     */
    public static List<Integer> pendingIds;
    /**
     * Keys the user chose to proceed with, kept in memory for the life of the process and shared
     * across instances; contains() scans the list linearly.
     */
    private static final List<String> acceptedKeys = new ArrayList<>();

    @Override
    public boolean onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the activity and the URL are passed on; user agent, content disposition, MIME type
        // and length are ignored.
        return DownloadHelper.startDownload(activity, url, StringDecoder.decode(""));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (activity != null) {
            // The JsResult goes to the dialog helper, and true is returned at once without waiting
            // for the user.
            WebDialogs.showJsPrompt(activity, url, message, result);
            return true;
        }
        return false;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (activity != null) {
            WebDialogs.showJsAlert(activity, url, message, result);
            return true;
        }
        return false;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error, String url) {
        // An empty or null URL returns before either handler method is called, so no key is built
        // or stored.
        if (TextUtils.isEmpty(url)) return;

        if (pendingIds == null) {
            pendingIds = new ArrayList<>();
        }

        // Decisions are stored per key, so any URLs that SslChoiceKey maps to the same key share
        // one answer.
        final String key = SslChoiceKey.toKey(url);
        // Only an accepted key is remembered; cancelling records nothing, so the next error for
        // that key shows the dialog again. If two errors for one key arrive before either is
        // answered, both open a dialog, and accepting both adds the key twice.
        if (!acceptedKeys.contains(key)) {
            WebDialogs.showSslDialog(activity, new WebDialogs.SslDialogListener() {
                @Override
                public void onCancel() {
                    handler.cancel();
                }

                @Override
                public void proceed() {
                    handler.proceed();
                    // The key is recorded after the handler proceeds, and its hashCode goes to
                    // pendingIds, which the null check above has already created.
                    acceptedKeys.add(key);
                    pendingIds.add(key.hashCode());
                }

                @Override
                public void cancel() {
                    handler.cancel();
                }
            });
        } else {
            // A key accepted earlier proceeds at once, with no dialog.
            handler.proceed();
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
    }

    @Override
    public void onReceivedDeprecatedError(String s, int i, String s1) {
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
    }

    @Override
    public void onShowFileChooser(ValueCallback<String[]> filePathCallback) {
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    @Override
    public void onLoadResource(WebView view, String url) {
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
    }

    @Override
    public void onHideCustomView() {
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (activity != null) {
            // Confirm and before-unload prompts use the same dialog helper and follow the same
            // true or false rule as onJsAlert.
            WebDialogs.showJsDialog(activity, url, message, result);
            return true;
        }
        return false;
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
    }

    @Override
    public void onRequestFocus(WebView view) {
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
    }

    @Override
    public void onPageFocusChanged(WebView view, String url, boolean focused) {
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        if (activity != null) {
            WebDialogs.showJsDialog(activity, url, message, result);
            return true;
        }
        return false;
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // A new view is inflated on each call, with no parent. LayoutInflater.from needs a
        // non-null activity, so setActivity() must come first.
        return LayoutInflater.from(activity).inflate(R.layout.tersearch_video_loading_progress, null);
    }

    @Override
    public WebResourceResponse shouldInterceptResourceRequest(WebView view, WebResourceRequest request) {
        return null;
    }
}
