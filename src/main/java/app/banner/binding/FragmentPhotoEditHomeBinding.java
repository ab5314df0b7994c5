/*
 * Inflates the photo-edit home layout and finds the banner and the four tool images once, so a
 * fragment can reach them as fields instead of searching the view tree again.
 */
package app.banner.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.myxjandroid.cameraorpcts.R;
import com.youth.banner.Banner;

/** View binding of the photo-edit home layout. */
public final class FragmentPhotoEditHomeBinding implements ViewBinding {
    public final View root;
    public final Banner banner;
    public final ImageView cropView;
    public final ImageView frameView;
    public final ImageView adjustView;
    public final ImageView filterView;

    /**
     * Each field is found by id inside the inflated tree. findViewById gives null when the layout
     * has no view with that id, so a renamed or removed id leaves that field null.
     */
    private FragmentPhotoEditHomeBinding(View root) {
        this.root = root;
        this.banner = root.findViewById(R.id.banner);
        this.cropView = root.findViewById(R.id.crop_view);
        this.frameView = root.findViewById(R.id.frame_view);
        this.adjustView = root.findViewById(R.id.adjust_view);
        this.filterView = root.findViewById(R.id.filter_view);
    }

    public static FragmentPhotoEditHomeBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the root on its own. It has no
        // layout params from a container until something adds it.
        return new FragmentPhotoEditHomeBinding(inflater.inflate(R.layout.fragment_photo_edit_home, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
