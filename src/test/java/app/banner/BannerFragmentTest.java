/*
 * Robolectric test that MainActivity puts a BannerFragment in home_container. The fragment's
 * banner adapter must hold four images in the order crop, frame, adjust, filter. Each of the four
 * entry views, and the page currently shown in the banner, must start an ACTION_PICK activity for
 * result with the matching PhotoEditController request code.
 */
package app.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.myxjandroid.cameraorpcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.home.banner.ResourceIds;
import galbeBex.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BannerFragmentTest {

    @Test
    public void bannerShowsTheFourToolsAndEachEntryOpensItsTool() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BannerFragment fragment = (BannerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertNotNull(fragment);

        // The binding field is read directly. Each entry's imageRes is compared, by position, with
        // the ResourceIds constants.
        BannerAdapter adapter = (BannerAdapter) fragment.binding.banner.getAdapter();
        int[] expected = {ResourceIds.nc_camera_banner_crop, ResourceIds.nc_camera_banner_frame,
                ResourceIds.nc_camera_banner_adjust, ResourceIds.nc_camera_banner_filter};
        assertEquals(expected.length, adapter.getRealCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], adapter.getData(i).imageRes);
        }
        // This pins the generated drawable id to a fixed integer, so regenerating resources with
        // different ids fails here.
        assertEquals(2131232341, R.drawable.nc_camera_banner_crop);

        ShadowActivity shadow = shadowOf(activity);
        int[] entries = {R.id.crop_view, R.id.frame_view, R.id.adjust_view, R.id.filter_view};
        int[] requests = {PhotoEditController.REQUEST_CROP, PhotoEditController.REQUEST_FRAME,
                PhotoEditController.REQUEST_ADJUST, PhotoEditController.REQUEST_FILTER};
        for (int i = 0; i < entries.length; i++) {
            ImageView entry = activity.findViewById(entries[i]);
            entry.performClick();
            // getNextStartedActivityForResult removes the intent from the shadow's queue, so each
            // pass of the loop sees only the intent from its own click.
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, started.intent.getAction());
            assertEquals(requests[i], started.requestCode);
        }

        // The first child of ViewPager2 is its inner RecyclerView; the layout manager gives the
        // view for the current item, and a click on it must start the crop request.
        RecyclerView pages = (RecyclerView) fragment.binding.banner.getViewPager2().getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(fragment.binding.banner.getCurrentItem());
        page.performClick();
        assertEquals(PhotoEditController.REQUEST_CROP, shadow.getNextStartedActivityForResult().requestCode);
    }
}
