/*
 * Robolectric tests for the screen that AdManagerLauncher starts with an AdLoader. Each test
 * launches the screen through the launcher, builds the started intent into an activity, drains the
 * main looper, and then checks for a toast and that the screen is finishing.
 * RewardVideoAd.fillNextLoadForTest chooses which of the two paths the next load takes.
 */
package galbeBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ads.sdk.core.reward.RewardVideoAd;
import app.core.Provider.module.launch.AdLoader;
import app.core.Provider.module.launch.AdManagerLauncher;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Builds the screen from the exact intent the launcher started, so any extras the launcher set
     * reach it. Idling the main looper lets posted load callbacks run before the asserts look at
     * toasts or finishing.
     */
    private AdManager open() {
        Application app = ApplicationProvider.getApplicationContext();
        AdManagerLauncher.start(app, new AdLoader("Saved"));
        Intent started = shadowOf(app).getNextStartedActivity();
        AdManager manager = Robolectric.buildActivity(AdManager.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void aFilledLoadToastsItsTextAndEndsTheScreen() {
        RewardVideoAd.fillNextLoadForTest();
        AdManager manager = open();

        // The expected toast text is the string that open hands to the AdLoader.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(manager.isFinishing());
    }

    @Test
    public void noFillEndsTheScreenWithoutAToast() {
        AdManager manager = open();

        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(manager.isFinishing());
    }
}
