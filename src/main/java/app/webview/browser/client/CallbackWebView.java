/*
 * Routes a WebView's events to the single BrowserCallback field. The constructor first finds the
 * hosting Activity and gives it to the callback. It then installs a WebViewClient that forwards
 * only SSL errors, a WebChromeClient that forwards the four JavaScript dialogs and the video
 * progress view, and a download listener. Any other client event keeps the platform's default
 * handling, since these clients override nothing else.
 */
package app.webview.browser.client;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The browser's WebView: its clients and downloads hand the page's events to a WebViewCallback. */
public class CallbackWebView extends WebView {
    public final BrowserCallback callback = new BrowserCallback();

    public CallbackWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The activity is null when no Activity can be found behind the context.
        callback.setActivity(activityOf(context));
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The URL passed on is the one carried by the SslError, not the view's current
                // URL.
                callback.onReceivedSslError(view, handler, error, error.getUrl());
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The callback's answer tells WebView whether the app shows the dialog and
                // resolves the result itself (true) or leaves it to the default handling (false).
                return callback.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return callback.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                    JsPromptResult result) {
                return callback.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                return callback.onJsBeforeUnload(view, url, message, result);
            }

            @Override
            public View getVideoLoadingProgressView() {
                return callback.getVideoLoadingProgressView();
            }
        });
        // DownloadListener returns nothing, so any value from the callback's onDownloadStart is
        // dropped.
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                callback.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength));
    }

    private static Activity activityOf(Context context) {
        // Unwraps ContextWrapper layers until it reaches an Activity. For example, a
        // ContextThemeWrapper around an Activity yields that Activity after one step. An
        // application context unwraps to a non-wrapper that is no Activity, so the result is null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
