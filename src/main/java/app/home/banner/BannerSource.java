package app.home.banner;

import android.content.Context;

/** Hands out the home's controller for an activity. */
public interface BannerSource {
    Object category(Context context);
}
