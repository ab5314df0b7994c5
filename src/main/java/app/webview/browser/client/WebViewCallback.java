/*
 * Declares the page events a browser host can receive: loading and navigation, errors including
 * SSL and HTTP ones, JavaScript dialogs, opening and closing windows, focus, scale, keys,
 * permissions, file choosing, custom views and downloads. Most methods copy the shape of the
 * WebViewClient or WebChromeClient method with the same name. Some take different arguments, such
 * as onReceivedSslError with an extra URL and onShowFileChooser with only a callback.
 */
package app.webview.browser.client;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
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

public interface WebViewCallback {

    /**
     * Returns a boolean, which the platform's DownloadListener has no way to pass back.
     */
    boolean onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);

    void onPageFinished(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    boolean shouldOverrideUrlLoading(WebView view, String url);

    /**
     * Receives the request object, while shouldInterceptRequest receives only the URL string,
     * matching the two WebViewClient overloads.
     */
    WebResourceResponse shouldInterceptResourceRequest(WebView view, WebResourceRequest request);

    WebResourceResponse shouldInterceptRequest(WebView view, String url);

    /**
     * As in WebChromeClient, true means the implementation shows the dialog itself and must later
     * call confirm or cancel on the result.
     */
    boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result);

    void onFormResubmission(WebView view, Message dontResend, Message resend);

    boolean onJsAlert(WebView view, String url, String message, JsResult result);

    boolean onConsoleMessage(ConsoleMessage consoleMessage);

    /**
     * The implementation is expected to call proceed or cancel on the handler, or the load stays
     * waiting. The URL arrives separately from the SslError.
     */
    void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error, String url);

    void onCloseWindow(WebView window);

    void onPageCommitVisible(WebView view, String url);

    @Deprecated
    void onReceivedDeprecatedError(String s, int i, String s1);

    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

    /**
     * As in WebChromeClient, true means a new WebView will be handed back through resultMsg.
     */
    boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);

    void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm);

    /**
     * Gets only the callback for the chosen paths as strings, without WebChromeClient's chooser
     * parameters.
     */
    void onShowFileChooser(ValueCallback<String[]> valueCallback);

    void onLoadResource(WebView view, String url);

    void doUpdateVisitedHistory(WebView view, String url, boolean isReload);

    void onReceivedIcon(WebView view, Bitmap icon);

    void onReceivedTitle(WebView view, String title);

    void onProgressChanged(WebView view, int newProgress);

    void onPermissionRequest(PermissionRequest request);

    void onReceivedLoginRequest(WebView view, String realm, String account, String args);

    void onHideCustomView();

    /**
     * True keeps the key from WebView so that the host handles it.
     */
    boolean shouldOverrideKeyEvent(WebView view, KeyEvent event);

    boolean onJsConfirm(WebView view, String url, String message, JsResult result);

    void onScaleChanged(WebView view, float oldScale, float newScale);

    void onRequestFocus(WebView view);

    void onReceivedClientCertRequest(WebView view, ClientCertRequest request);

    void onPageFocusChanged(WebView view, String url, boolean focused);

    boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result);

    void onUnhandledKeyEvent(WebView view, KeyEvent event);

    Bitmap getDefaultVideoPoster();

    void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg);

    View getVideoLoadingProgressView();
}
