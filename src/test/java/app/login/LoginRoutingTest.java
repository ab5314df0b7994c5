/*
 * Checks that the account setup routes to LoginActivity. The configuration's startLogin starts it
 * and runs its callback once. The SDK event handler starts it for each of four listed codes, shows
 * the passed text as a toast for another code, and starts nothing for code 1.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.codec.json.AccountModule;
import app.login.session.AccountSdkSetup;
import galbeBex.LoginActivity;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LoginRoutingTest {
    private final Application application = ApplicationProvider.getApplicationContext();

    /**
     * Pops the next intent the application started and requires that it target LoginActivity. Each
     * call consumes one started intent.
     */
    private void assertLoginPageStarted() {
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void accountConfigurationStartLoginOpensTheLoginPage() {
        List<String> calls = new ArrayList<>();
        AccountModule.instance.config.startLogin(application, "vip", () -> {
            calls.add("callback");
            return Unit.INSTANCE;
        });
        assertLoginPageStarted();
        assertEquals(1, calls.size());
    }

    @Test
    public void accountSdkEventsOpenTheLoginPageOrShowTheNotice() {
        // Each code is checked right after its own event, so every one of the four must start the
        // login page on its own.
        for (int code : new int[] {40005, 40012, 40602, 40603}) {
            AccountSdkSetup.eventHandler.onEvent(application, code, "");
            assertLoginPageStarted();
        }
        AccountSdkSetup.eventHandler.onEvent(application, -4113, "notice");
        assertEquals("notice", ShadowToast.getTextOfLatestToast());
        // All earlier starts were already popped, so null here shows that neither the toast code
        // nor code 1 started an activity.
        AccountSdkSetup.eventHandler.onEvent(application, 1, "");
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
