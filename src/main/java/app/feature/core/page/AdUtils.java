package app.feature.core.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.ads.Provider.container.impl.AdDelegateImpl;
import app.main.core.common.image.storage.BitmapStorage;

/** The page's ad steps: the leave dialog is the ops bridge's; the page's snapshots are kept for the next page. */
public final class AdUtils {
    public static final AdUtils INSTANCE = new AdUtils();

    private AdUtils() {
    }

    public final boolean requestAds(Activity activity, FragmentManager fm, boolean refresh, boolean force,
            Runnable callback, View.OnClickListener cancelCallback) {
        return new AdDelegateImpl().showIfNeeded(activity, fm, refresh, force, callback, cancelCallback);
    }

    /** Saves each snapshot in the cache and returns the paths of those saved. */
    public final List<String> loadAds(Context context, Bitmap first, Bitmap second) {
        List<String> paths = new ArrayList<>();
        for (Bitmap bitmap : new Bitmap[] {first, second}) {
            String path = BitmapStorage.saveBitmap(context, bitmap, true);
            if (!path.isEmpty()) {
                paths.add(path);
            }
        }
        return paths;
    }
}
