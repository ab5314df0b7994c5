/*
 * Exercises the Router against the package manager. declareRoute registers ContentActivity with a
 * VIEW filter for the camera scheme and the page authority, so only links of that form resolve. A
 * declared link is openable, is started for a result carrying the extra under AppNavigator.EXTRA,
 * and pathWithQuery returns what follows the host. An undeclared link is not openable and is
 * returned whole. With no navigator set, the calls throw, and the test restores the registered one
 * afterwards.
 */
package app.main.Provider.util.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.main.Provider.routing.core.AppNavigator;
import app.main.Provider.routing.core.Navigator;
import galbeBex.ContentActivity;
import kotlin.UninitializedPropertyAccessException;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * The filter includes CATEGORY_DEFAULT because resolving an implicit intent only matches
     * filters that declare it. The null port accepts links with any port.
     */
    private static Activity declareRoute() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName page = new ComponentName(activity, ContentActivity.class);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("camera");
        filter.addDataAuthority("page", null);
        PackageManager pm = activity.getPackageManager();
        // The component is added first so the shadow package manager has an activity to attach the
        // filter to.
        shadowOf(pm).addActivityIfNotPresent(page);
        shadowOf(pm).addIntentFilterForActivity(page, filter);
        return activity;
    }

    @Test
    public void aDeclaredLinkOpensItsActivityWithTheExtra() {
        Activity activity = declareRoute();
        String link = "camera://page/content?id=7";

        assertTrue(Router.canOpen(link));
        Router.open(link, activity, "e");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ContentActivity.class.getName(),
                activity.getPackageManager().resolveActivity(started.intent, 0).activityInfo.name);
        assertEquals("e", started.intent.getStringExtra(AppNavigator.EXTRA));
        // Router.open was given no request code, and the start arrives with -1.
        assertEquals(-1, started.requestCode);

        // The query stays attached to the path. With no query, only the path comes back.
        assertEquals("/content?id=7", Router.instance.pathWithQuery(link));
        assertEquals("/content", Router.instance.pathWithQuery("camera://page/content"));
        // hidden prefixes: links are left as they are
        assertEquals(link, Router.instance.normalize(link));
    }

    @Test
    public void anUndeclaredLinkIsNotOpenedAndARequestCodeStartsForAResult() {
        Activity activity = declareRoute();
        // No filter matches the https scheme, so the link cannot be opened, and pathWithQuery
        // returns it unchanged.
        assertFalse(Router.canOpen("https://example.invalid/x?y=1"));
        assertEquals("https://example.invalid/x?y=1", Router.instance.pathWithQuery("https://example.invalid/x?y=1"));

        // Request code 5, passed through the navigator's default-method helper, ends up on the
        // started request.
        Navigator.DefaultImpls.navigate(Router.getNavigator(), activity, "camera://page/a", 5, null, false, 16, null);
        assertEquals(5, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void withoutANavigatorTheCallsThrow() {
        Navigator registered = Router.getNavigator();
        // Both canOpen and toUri read the navigator, so once it is cleared each throws
        // UninitializedPropertyAccessException.
        Router.setNavigator(null);
        try {
            assertThrows(UninitializedPropertyAccessException.class, () -> Router.canOpen("camera://page"));
            assertThrows(UninitializedPropertyAccessException.class, () -> Router.instance.toUri("camera://page"));
        } finally {
            // Restoring the navigator in finally keeps the shared Router usable by other tests
            // even if an assertion fails.
            Router.setNavigator(registered);
        }
    }
}
