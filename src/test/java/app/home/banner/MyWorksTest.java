/*
 * Drives the home activity's works tab under Robolectric and inspects the list fragment it places
 * in the home container. Images are saved through BitmapStorage before the activity is built, so
 * the page finds them when the tab opens. Each test then reads the list, empty view and title
 * through page. The tests cover the cell count, the button that switches back to the create tab,
 * and how the page looks with and without the permission granted.
 */
package app.home.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.myxjandroid.cameraorpcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import app.banner.BannerFragment;
import app.main.core.common.image.storage.BitmapStorage;
import galbeBex.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {

    /**
     * Builds and sets up a fresh MainActivity and clicks the works tab. It then idles the main
     * looper so the fragment transaction and the work it posts finish before the caller looks at
     * the container.
     */
    private static MainActivity openWorksTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.worksTab.performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ItemListFragment page(MainActivity activity) {
        return (ItemListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /**
     * Writes count small 8 by 8 ARGB bitmaps through BitmapStorage. They stay stored for the rest
     * of the test, so a later openWorksTab sees every image saved so far.
     */
    private static void saveWorks(int count) {
        Application app = ApplicationProvider.getApplicationContext();
        for (int i = 0; i < count; i++) {
            BitmapStorage.saveBitmap(app, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), false);
        }
    }

    @Test
    public void worksTabShowsOneCellPerSavedImageAndItsButtonReturnsToCreate() {
        saveWorks(2);
        MainActivity activity = openWorksTab();
        ItemListFragment page = page(activity);

        assertTrue(activity.worksTab.isSelected());
        assertEquals(2, page.list.getAdapter().getItemCount());
        // The adapter count and the laid-out child count are both 2, one cell per saved image.
        assertEquals(2, page.list.getChildCount());

        // Idling after the click lets the container switch to the banner fragment before it is
        // checked.
        page.worksBinding.content.button.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof BannerFragment);
        assertTrue(activity.createTab.isSelected());
    }

    @Test
    public void hiddenPermissionNameKeepsTheRefreshFromRunning() {
        MainActivity activity = openWorksTab();
        ItemListFragment page = page(activity);

        // Without the grant the list and the empty view both stay visible and the title keeps its
        // string resource, so no refresh has changed them.
        assertEquals(View.VISIBLE, page.list.getVisibility());
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
        assertEquals(activity.getString(R.string.works_title), ((TextView) page.findCachedView(R.id.fragment_woks_title_tv)).getText().toString());
    }

    @Test
    public void withThePermissionAnEmptyFolderShowsTheEmptyPageAndAFilledOneTheGridAndCount() {
        // The grant comes before the first openWorksTab, so both activities built in this test run
        // the refresh.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("");
        ItemListFragment empty = page(openWorksTab());
        assertEquals(View.GONE, empty.list.getVisibility());
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());

        // Three images are saved after the empty check, and a second activity is built so its page
        // reads the folder again. The title then shows the count as text, "3".
        saveWorks(3);
        ItemListFragment filled = page(openWorksTab());
        assertEquals(View.VISIBLE, filled.list.getVisibility());
        assertEquals(View.GONE, filled.emptyView.getVisibility());
        assertEquals("3", ((TextView) filled.findCachedView(R.id.fragment_woks_title_tv)).getText().toString());
    }
}
