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

import app.core.Provider.module.launch.AdLoader;
import app.core.Provider.module.launch.ObjectRef;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private AdManager open() {
        Application app = ApplicationProvider.getApplicationContext();
        ObjectRef.start(app, new AdLoader());
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AdManager.class, started).setup().get();
    }

    @Test
    public void aLoadedAdToastsItsTextAndEndsTheScreen() {
        AdManager manager = open();

        new AdLoadCallback("Saved", manager).onSuccess();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(manager.isFinishing());
    }

    @Test
    public void aFailedLoadEndsTheScreenWithoutAToast() {
        AdManager manager = open();

        new AdLoadCallback("Saved", manager).onFailed(3, "no fill");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(manager.isFinishing());
    }
}
