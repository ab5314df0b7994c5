package app.webview;

import android.webkit.WebView;

/**
 * Interface for listening to key WebView events,
 * such as load errors, navigation, and progress updates.
 */
public interface WebViewEventListener {

    /**
     * Called when a load error occurs in the WebView.
     */
    void onLoadError(int errorCode, String description, String failingUrl);

    /**
     * Called when the page load progress changes.
     */
    void onProgressChanged(WebView view, int newProgress);

    /**
     * Called when a new page load starts.
     */
    void onPageStarted(String url, WebView gemWebView);

    /**
     * Called to allow or block URL overrides.
     */
    boolean shouldOverrideUrl(String url);

    /**
     * Called when a page finishes loading.
     */
    void onPageFinished(WebView view, String url);
}
