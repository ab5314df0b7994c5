/*
 * Robolectric tests of VipWebFragment. Each test attaches a fresh fragment to a real
 * FragmentActivity through open, and open records every close callback in the closed list. The
 * tests then drive the fragment's web view, its listener and its views. They read the loaded URL,
 * the client and the JavaScript interfaces through ShadowWebView, and some idle the main looper so
 * posted work runs before they assert.
 */
package app.codec.json.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.trade.lazyprofit.web.LpWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.alex.alexplugin.AlexChaosPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.codec.json.session.Session;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class VipPageTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own activity.
     * setup() brings it to resumed, so commitNow can attach fragments to it.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * The onClose lambda set in open fills this list in call order, so tests can check both how
     * many closes happened and which page closed.
     */
    private final List<VipWebFragment> closed = new ArrayList<>();

    private VipWebFragment open(Bundle args) {
        VipWebFragment page = new VipWebFragment();
        page.setArguments(args);
        // The close callback is a Kotlin function returning Unit, so the lambda has to return
        // Unit.INSTANCE.
        page.setOnClose(() -> {
            closed.add(page);
            return Unit.INSTANCE;
        });
        // commitNow runs the transaction synchronously, so the fragment's views and web view exist
        // when open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private VipWebFragment openVip() {
        Bundle args = new Bundle();
        args.putString("", "vip");
        return open(args);
    }

    @Test
    public void vipPageLoadsItsAddressIntoAPooledJavaScriptWebView() {
        VipWebFragment page = openVip();

        LpWebView webView = page.vipWebView;
        // With "vip" in its arguments, the page loads "vipvip" and has JavaScript enabled.
        assertEquals("vipvip", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The cast requires the web view's context to be a MutableContextWrapper, and its base
        // must be this activity.
        assertSame(activity, ((MutableContextWrapper) webView.getContext()).getBaseContext());
        assertSame(page.fragmentRoot.webContainer, webView.getParent());
        assertTrue(shadowOf(webView).getWebViewClient() instanceof app.codec.json.webview.PoolWebViewClient);
        // both plugins are registered under one hidden name: the second one is what the page sees
        assertTrue(shadowOf(webView).getJavascriptInterface("") instanceof AlexChaosPlugin);
    }

    @Test
    public void queryPairsAloneMakeTheAddress() {
        HashMap<String, String> query = new HashMap<>();
        query.put("from", "home");
        Bundle args = new Bundle();
        args.putSerializable("", query);

        // Given only a query map, the loaded address is just the pair written as key=value.
        assertEquals("from=home", shadowOf(open(args).vipWebView).getLastLoadedUrl());
    }

    @Test
    public void anErrorShowsTheErrorLayerWhoseButtonsRetryAndClose() throws InterruptedException {
        VipWebFragment page = openVip();
        ShadowWebView web = shadowOf(page.vipWebView);
        // The load is started through the client before the error is reported, so the error
        // arrives while a load is under way.
        web.getWebViewClient().onPageStarted(page.vipWebView, "vipvip", null);
        page.webListener.onLoadError(-2, "offline", "vipvip");

        assertEquals(View.VISIBLE, page.fragmentRoot.errorView.getVisibility());
        assertEquals(View.GONE, page.fragmentRoot.loadingView.getVisibility());

        page.fragmentRoot.closeView.performClick();
        assertEquals(1, closed.size());

        // This replaces the last loaded URL, so the later check proves that the retry loaded the
        // page address again.
        page.vipWebView.loadUrl("about:blank");
        // the loading animation's asset name is hidden: Lottie's loader fails to load "" and the main thread hears it
        LottieCompositionFactory.clearCache(page.requireContext());
        // A single-thread executor stands in for Lottie's shared task executor. This lets the test
        // shut it down and wait for every queued animation load before it idles the main looper.
        ExecutorService loader = Executors.newSingleThreadExecutor();
        Executor lottieExecutor = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = loader;
        IllegalStateException lottieFailure = null;
        try {
            page.fragmentRoot.retryView.performClick();
            assertEquals("vipvip", web.getLastLoadedUrl());
            assertEquals(View.GONE, page.fragmentRoot.errorView.getVisibility());
            assertEquals(View.VISIBLE, page.fragmentRoot.loadingView.getVisibility());
            // the retried load succeeds: it counts as loaded, the earlier error is over
            web.getWebViewClient().onPageStarted(page.vipWebView, "vipvip", null);
            // Progress reaching 100 on a started load is what makes the static isFormat read true.
            page.webListener.onProgressChanged(page.vipWebView, 100);
            assertTrue(VipWebFragment.isFormat());
            loader.shutdown();
            assertTrue(loader.awaitTermination(10, TimeUnit.SECONDS));
            // Idling runs the loader's results posted to the main thread. The test expects this
            // step to throw an IllegalStateException, which is caught below.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (IllegalStateException e) {
            lottieFailure = e;
        } finally {
            // LottieTask.EXECUTOR is static, so it is restored in finally. Otherwise later tests
            // would queue work on the shut-down loader.
            LottieTask.EXECUTOR = lottieExecutor;
        }
        // The test passes only if the IllegalStateException was raised inside the try block.
        assertNotNull(lottieFailure);
    }

    @Test
    public void backWithoutHistoryAsksThePageAndClosesUnlessItAnswersTheTag() {
        VipWebFragment page = openVip();
        // The loading view is hidden before back is pressed, so the back path runs with no loading
        // layer showing.
        page.fragmentRoot.loadingView.setVisibility(View.GONE);

        page.onBackPressed();
        ShadowWebView web = shadowOf(page.vipWebView);
        // onBackPressed evaluates JavaScript and waits for its callback. An empty answer leaves
        // the page open, while the JSON string "leave" closes it once.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("");
        assertTrue(closed.isEmpty());
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"leave\"");
        assertEquals(1, closed.size());
    }

    @Test
    public void eachPagesSessionClosesAndReloadsItsOwnPage() {
        VipWebFragment vip = openVip();
        // The second page gets its own web view and Session, so the test can show that each
        // session acts only on its own page.
        VipWebFragment pro = openVip();
        Session vipSession = (Session) shadowOf(vip.vipWebView).getJavascriptInterface(Session.NAME);

        vip.vipWebView.loadUrl("about:blank");
        // reload and close post their work, which runs on idle. After that the vip page has loaded
        // its address again, and only it is closed.
        vipSession.reload();
        vipSession.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("vipvip", shadowOf(vip.vipWebView).getLastLoadedUrl());
        assertEquals(List.of(vip), closed);

        ((Session) shadowOf(pro.vipWebView).getJavascriptInterface(Session.NAME)).close();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(vip, pro), closed);
    }
}
