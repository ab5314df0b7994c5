/*
 * Checks AdLoader and AdInstances under Robolectric against the shared static tables in AdConfig,
 * AdLimits and AdTracker. Each test fills those tables for its own slot ids so their entries don't
 * mix. The cases cover host setup refusing to load until all its parts are given, loadAd stopping
 * at a per-slot count limit or a repeat interval, and label's checks on page name and enabled
 * slot.
 */
package app.sdk.Provider.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.view.dismiss.core.support.IdGenerator;
import app.sdk.Provider.ad.loader.config.AdLimits;
import app.sdk.Provider.ad.loader.config.AdPrefs;
import app.sdk.Provider.ad.loader.listener.AdLoadListener;
import app.sdk.Provider.ad.loader.track.AdTracker;
import app.sdk.Provider.ad.loader.util.AdConfig;
import app.sdk.Provider.ad.report.AdReporter;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private final Application application = ApplicationProvider.getApplicationContext();

    @Test
    public void hostThrowsUntilTheThreeConfigPiecesAreSet() throws Exception {
        // With ARG_PAGE cleared, host is expected to throw.
        AdInstances.ARG_PAGE = null;
        assertThrows(Exception.class, AdInstances::host);
        AdInstances.Callback2 page = AdInstances.getOrCreate(application).host2(new AbortRequest() {
        });
        // load throws while label and offset are both unset, and again when only label has been
        // given.
        assertThrows(Exception.class, page::load);
        page.label(new AdReporter());
        assertThrows(Exception.class, page::load);
        page.offset(new AdOffset() {
        });
        page.load();
    }

    @Test
    public void loadAdRequestsUpToItsLimitAndNotAgainWithinItsInterval() {
        AdInstances.getOrCreate(application);
        AdConfig.enabled.add(13);
        AdConfig.enabled.add(14);
        AdLimits.getInstance().limits.put(13, 3);
        AdLimits.getInstance().limits.put(14, 3);
        AdLimits.getInstance().intervals.put(14, 60_000L);
        AdLoader loader = new AdLoader();
        long requests = IdGenerator.next();

        // Over five rounds, slot 13 stops at its limit of 3, and slot 14 gets one request because
        // the rest fall inside its 60000 ms interval.
        for (int i = 0; i < 5; i++) {
            loader.loadAd("", application, 13, false);
            loader.loadAd("", application, 14, false);
        }
        assertEquals(3, AdPrefs.offsetOf(application, 13 + AdPrefs.offset));
        assertEquals(1, AdPrefs.offsetOf(application, 14 + AdPrefs.offset));
        // next was drawn once before the loop, so requests + 5 counts the four accepted requests
        // plus this call's own draw.
        assertEquals(requests + 5, IdGenerator.next());
    }

    @Test
    public void labelStopsAtTheNameAndSwitchGatesAndThenRecordsTheRequest() {
        AdInstances.getOrCreate(application);
        List<String> told = new ArrayList<>();
        AdLoader loader = new AdLoader();
        loader.setListener(new AdLoadListener() {
            @Override
            public void onAdFailed() {
                told.add("failed");
            }

            @Override
            public void onAdLoaded() {
                told.add("loaded");
            }
        });

        loader.label(31, false, true);
        // Without a page name for slot 31, the listener hears nothing.
        assertEquals(0, told.size());

        AdConfig.pageNames.put(31, "home");
        AdTracker.getInstance().adNames.put("home", "banner");
        loader.label(31, false, true);
        assertEquals(Arrays.asList("failed"), told);
        // A named slot that is not enabled reports failed and records no request time.
        assertEquals(0L, AdPrefs.lastTime(application, 31 + AdPrefs.label, 0L));

        AdConfig.enabled.add(31);
        loader.label(31, false, true);
        assertEquals(Arrays.asList("failed"), told);
        // Once the slot is enabled, the request time is stored and the listener is not told again.
        assertNotEquals(0L, AdPrefs.lastTime(application, 31 + AdPrefs.label, 0L));
    }
}
