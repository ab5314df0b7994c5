/*
 * Launches MainActivity from the package's launcher intent and checks that startup ran. The
 * CameraApp instance and the global context are the running application, the account module has a
 * config, the login event handler is the host of the running Callback2, and the home container
 * holds a BannerFragment.
 */
package galbeBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.bramerel.edit.free.CameraApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.banner.BannerFragment;
import app.codec.json.AccountModule;
import popup.sdk.client.core.Callback2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchStartsTheAppAndShowsThePhotoEditHome() {
        CameraApp application = ApplicationProvider.getApplicationContext();
        // Using the manifest's launch intent also checks that MainActivity is the launcher entry,
        // which the last assert confirms.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertSame(application, CameraApp.Companion.instance());
        assertSame(application, CameraApp.getGlobalContext());
        assertNotNull(AccountModule.instance.config);
        assertSame(app.login.session.AccountSdkSetup.eventHandler, Callback2.running.host);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(com.myxjandroid.cameraorpcts.R.id.home_container) instanceof BannerFragment);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    }
}
