package app.feature.core.page;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ads.Provider.container.impl.AdDelegateImpl;

/** The page's ad steps: the leave dialog is the ops bridge's. */
public final class AdUtils {
    public static final AdUtils INSTANCE = new AdUtils();

    private AdUtils() {
    }

    public final boolean requestAds(Activity activity, FragmentManager fm, boolean refresh, boolean force,
            Runnable callback, View.OnClickListener cancelCallback) {
        return new AdDelegateImpl().showIfNeeded(activity, fm, refresh, force, callback, cancelCallback);
    }
}
