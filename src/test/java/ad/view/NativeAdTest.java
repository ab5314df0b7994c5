/*
 * Tests how NativeAdController turns SDK interaction callbacks and changes to the container into
 * AdEventListener events, and how FeedNativeAd reads the images of a TTFeedAd. Each TTFeedAd is a
 * java.lang.reflect.Proxy, so the test decides what every call on it returns or captures. All
 * controllers write to the one events list; the prefix given to controller(String) marks only the
 * dismissal entry, so the tests can tell which controller dismissed.
 */
package ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.view.core.dismiss.NativeAdController;
import ad.view.core.dismiss.holder.AdHolder;
import ad.view.core.event.AdEventListener;
import app.ads.mediation.core.holder.FeedNativeAd;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<String> events = new ArrayList<>();
    /**
     * Has an empty prefix, so its dismissal is recorded as plain "dismissed".
     */
    private final NativeAdController controller = controller("");

    /**
     * The "home", "slot" and "source" arguments are fixed for every controller; only the dismissal
     * text depends on ad.
     */
    private NativeAdController controller(String ad) {
        return new NativeAdController("home", "slot", "source", new AdEventListener() {
            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onAdImpression() {
                events.add("impression");
            }

            @Override
            public void onAdDismissed() {
                events.add(ad + "dismissed");
            }
        });
    }

    @Test
    public void sdkInteractionsOnRegisteredViewsReachTheBannerListener() {
        // Collects the AdInteractionListener objects the controller hands to the feed ad.
        List<TTNativeAd.AdInteractionListener> handed = new ArrayList<>();
        // Every call on this proxy is treated as a registration: it keeps the sixth argument, so
        // handed.get(0) is the first listener registered.
        TTFeedAd feedAd = (TTFeedAd) Proxy.newProxyInstance(TTFeedAd.class.getClassLoader(),
                new Class<?>[] {TTFeedAd.class}, (proxy, method, args) -> handed.add((TTNativeAd.AdInteractionListener) args[5]));
        FrameLayout container = new FrameLayout(context);
        // The container is both the ad's container and the only view in the first view list; the
        // next list is empty.
        controller.register(null, new FeedNativeAd(feedAd, null), container, List.of(container), List.of(), null);

        handed.get(0).onAdClicked(container, feedAd);
        handed.get(0).onAdShow(feedAd);
        // onAdCreativeClick adds nothing: the expected list holds only the plain click and the
        // impression.
        handed.get(0).onAdCreativeClick(container, feedAd);
        assertEquals(Arrays.asList("clicked", "impression"), events);
    }

    @Test
    public void eachAdShownInOneContainerTellsItsOwnDismissal() {
        // Two controllers show two ads in one container, and each holder must fire only its own
        // controller's dismissal.
        FrameLayout container = new FrameLayout(context);
        AdHolder first = new AdHolder();
        AdHolder second = new AdHolder();
        controller("first ").show(container, new TTNativeAdView(context), first);
        controller("second ").show(container, new TTNativeAdView(context), second);

        first.close();
        second.close();
        // The entries follow the order in which the holders were closed.
        assertEquals(Arrays.asList("first dismissed", "second dismissed"), events);
    }

    @Test
    public void closingTheShownAdViewDismissesItOnceAndOtherChildrenDoNot() {
        FrameLayout container = new FrameLayout(context);
        View other = new View(context);
        container.addView(other);
        TTNativeAdView adView = new TTNativeAdView(context);
        AdHolder holder = new AdHolder();

        // show() adds adView to the container and marks the holder as showing.
        controller.show(container, adView, holder);
        assertSame(container, adView.getParent());
        assertTrue(holder.showing);

        // Removing a child other than the ad view fires no event.
        container.removeView(other);
        assertTrue(events.isEmpty());

        // Closing detaches the ad view, clears showing and fires exactly one dismissal.
        holder.close();
        assertNull(adView.getParent());
        assertFalse(holder.showing);
        assertEquals(Arrays.asList("dismissed"), events);
    }

    @Test
    public void feedAdImagesLeaveOutEmptyUrls() {
        // The empty URL sits between two real ones, so the filtering has to keep their order.
        List<TTImage> images = Arrays.asList(new TTImage("a.png"), new TTImage(""), new TTImage("b.png"));
        // The proxy returns the image list for any method, whatever FeedNativeAd calls to read it.
        TTFeedAd feedAd = (TTFeedAd) Proxy.newProxyInstance(TTFeedAd.class.getClassLoader(),
                new Class<?>[] {TTFeedAd.class}, (proxy, method, args) -> images);
        FeedNativeAd ad = new FeedNativeAd(feedAd, null);

        // The empty URL is dropped, getImageUrl gives the first URL kept, and the platform name is
        // the fixed "GroMore".
        assertEquals(Arrays.asList("a.png", "b.png"), ad.getImageList());
        assertEquals("a.png", ad.getImageUrl());
        assertEquals("GroMore", ad.getPlatformName(context));
    }
}
