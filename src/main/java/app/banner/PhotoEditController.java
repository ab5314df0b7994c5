package app.banner;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import galbeBex.MainActivity;

/**
 * Opens the photo-edit tools of the home page. Each tool starts by picking a photo from the
 * album; the request code tells which tool the picked photo goes to.
 */
public final class PhotoEditController extends ViewModel {
    public static final int REQUEST_CROP = 1;
    public static final int REQUEST_FRAME = 2;
    public static final int REQUEST_ADJUST = 3;
    public static final int REQUEST_FILTER = 4;

    public void openCrop(Activity activity) {
        pickPhoto(activity, REQUEST_CROP);
    }

    public void openFrame(Activity activity) {
        pickPhoto(activity, REQUEST_FRAME);
    }

    public void openAdjust(Activity activity) {
        pickPhoto(activity, REQUEST_ADJUST);
    }

    public void openFilter(Activity activity) {
        pickPhoto(activity, REQUEST_FILTER);
    }

    /** Shows the home's create page (the my-works page's way back to the tools). */
    public void show(Activity activity) {
        ((MainActivity) activity).showTab(0);
    }

    private void pickPhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
