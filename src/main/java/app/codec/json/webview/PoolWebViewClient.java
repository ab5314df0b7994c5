/*
 * WebViewClient that forwards page start, page finish, main-frame load errors and URL loading
 * decisions to an optional WebViewEventListener. Each callback checks for a null listener first,
 * so a client built without one ignores these events and lets every link load in the WebView.
 */
package app.codec.json.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.WebViewEventListener;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** The VIP page's WebView client: hands the page's start, finish, main-frame error and links to its listener. */
public final class PoolWebViewClient extends WebViewClient {
    private final WebViewEventListener listener;

    public PoolWebViewClient(WebViewEventListener listener) {
        this.listener = listener;
    }

    public PoolWebViewClient(WebViewEventListener listener, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask swaps the listener for null; the marker is not read.
        this((mask & 1) != 0 ? null : listener);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (listener != null) {
            listener.onPageStarted(url, view);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (listener != null) {
            listener.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Subresource failures such as images or scripts are skipped. Only a failure of the page's
        // own document reaches the listener, as its error code, description text and URL.
        if (listener != null && request.isForMainFrame()) {
            listener.onLoadError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true stops the WebView from loading the URL. With no listener, false is
        // returned and the WebView loads it itself.
        return listener != null && listener.shouldOverrideUrl(request.getUrl().toString());
    }
}
