/*
 * Checks BrowserWebView, built on a set-up activity, for its WebSettings, for ignoring an empty
 * url, and for how its installed WebViewClient handles SSL errors. The first error for a host asks
 * through a dialog and proceeds only on the positive button. A later error for the same host
 * proceeds at once. CountingHandler counts proceed calls so each answer can be checked.
 */
package app.webview.browser.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BrowserWebViewTest {

    /**
     * Counts proceed calls instead of passing them on.
     */
    private static final class CountingHandler extends SslErrorHandler {
        int proceeded;

        @Override
        public void proceed() {
            proceeded++;
        }
    }

    private static BrowserWebView browser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new BrowserWebView(activity, null);
    }

    @Test
    public void browserRunsJavaScriptWithoutFileAccessAndIgnoresAnEmptyUrl() {
        BrowserWebView view = browser();
        WebSettings settings = view.getSettings();

        assertTrue(settings.getJavaScriptEnabled());
        assertFalse(settings.getAllowFileAccess());
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());

        view.loadUrl("");
        // The empty url is dropped before it reaches the WebView, so nothing is recorded as
        // loaded.
        assertNull(shadowOf(view).getLastLoadedUrl());
        view.loadUrl("https://example.org/page");
        assertEquals("https://example.org/page", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void sslErrorAsksOncePerHostThroughTheInstalledClient() {
        BrowserWebView view = browser();
        // The arguments are issued-to, issued-by, and the start and end of validity.
        SslCertificate certificate = new SslCertificate("to", "by", "start", "end");
        String url = "https://ssl-once.example.org/a";

        CountingHandler first = new CountingHandler();
        shadowOf(view).getWebViewClient().onReceivedSslError(view, first,
                new SslError(SslError.SSL_UNTRUSTED, certificate, url));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing proceeds while the dialog waits for an answer.
        assertEquals(0, first.proceeded);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is run so that work queued by the click finishes before counting.
        ShadowLooper.idleMainLooper();
        assertEquals(1, first.proceeded);

        CountingHandler second = new CountingHandler();
        shadowOf(view).getWebViewClient().onReceivedSslError(view, second,
                new SslError(SslError.SSL_UNTRUSTED, certificate, "https://ssl-once.example.org/b"));
        // Another path on the same host shows no new dialog and proceeds straight away.
        assertSame(dialog, ShadowAlertDialog.getLatestDialog());
        assertEquals(1, second.proceeded);
    }
}
