/*
 * WebChromeClient that passes each progress update, together with its WebView, to an optional
 * WebViewEventListener. With no listener, updates are ignored.
 */
package app.codec.json.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.webview.WebViewEventListener;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** The VIP page's chrome client: hands the page's load progress to its listener. */
public final class PoolChromeClient extends WebChromeClient {
    private final WebViewEventListener listener;

    public PoolChromeClient(WebViewEventListener listener) {
        this.listener = listener;
    }

    /**
     * Bit 1 of mask discards the given listener in favour of null, so progress goes nowhere. The
     * marker is not read.
     */
    public PoolChromeClient(WebViewEventListener listener, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : listener);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (listener != null) {
            listener.onProgressChanged(view, newProgress);
        }
    }
}
