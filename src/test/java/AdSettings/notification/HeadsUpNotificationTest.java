/*
 * Tests HeadsUpNotification as built by its AdContainer builder. The built Notification carries
 * the title, text and small icon. With headsUp set and no custom view, show() adds one popup
 * window holding the title, and the main looper removes it after about five seconds. Posting is
 * checked only as far as the NullPointerException it ends in.
 */
package AdSettings.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.myxjandroid.cameraorpcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import AdSettings.notification.ActionRegistry.ActionRegistry.HeadsUpNotification;

@RunWith(RobolectricTestRunner.class)
public class HeadsUpNotificationTest {
    private final Application application = ApplicationProvider.getApplicationContext();

    /**
     * Returns the views added to the app's WindowManager, as recorded by Robolectric's shadow;
     * each popup that is showing counts as one view.
     */
    private List<View> windows() {
        WindowManager windowManager = application.getSystemService(WindowManager.class);
        return ((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews();
    }

    @Test
    public void headsUpWithoutACustomViewShowsTheDefaultPopupWithTheTitleForFiveSeconds() {
        HeadsUpNotification.AdContainer builder = new HeadsUpNotification.AdContainer(application, "news")
                .setContentTitle("Title").setContentText("Text").setSmallIcon(R.drawable.aor);
        builder.headsUp = true;
        HeadsUpNotification headsUp = builder.build();

        Notification notification = headsUp.notification;
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.aor, notification.getSmallIcon().getResId());

        // No custom view was given, so the popup uses the default layout with tv_title_normal.
        headsUp.show();
        assertEquals(1, windows().size());
        // The title view is looked up in the first and only window.
        TextView title = windows().get(0).findViewById(R.id.tv_title_normal);
        assertNotNull(title);
        assertEquals("Title", title.getText().toString());

        // The popup is still there after 4900 ms and gone after 5100 ms, so it is removed between
        // 4.9 and 5.1 seconds after show().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(1, windows().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(windows().isEmpty());
    }

    @Test
    public void postingStopsAtTheHiddenNotificationManager() {
        // Built with a null second argument and only a title, since nothing past
        // postNotification's failure is checked.
        HeadsUpNotification headsUp = new HeadsUpNotification.AdContainer(application, null).setContentTitle("Title").build();
        // the manager is asked for by a hidden name, so it is null
        assertThrows(NullPointerException.class, () -> headsUp.postNotification(1));
    }
}
