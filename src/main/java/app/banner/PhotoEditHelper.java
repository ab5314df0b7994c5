package app.banner;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class PhotoEditHelper {
    /** The photo-edit controller of this activity, created once per activity. */
    public Object getController(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(PhotoEditController.class);
    }
}
