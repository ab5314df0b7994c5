package app.webview.browser.common;

import android.net.Uri;

/** The key that a page's SSL choice is kept under: its host. */
public final class SslChoiceKey {
    private SslChoiceKey() {
    }

    public static String toKey(String url) {
        String host = Uri.parse(url).getHost();
        return host != null ? host : url;
    }
}
