/*
 * Declares what an implementation must offer: counters looked up by a kind string, showing a
 * TransitionAd for a context, binding text into a TextView, opening from an Activity with a
 * request code, and checking or saving Bitmaps.
 */
package app.module.Provider.feature.photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import app.common.Provider.base.ad.TransitionAd;

public interface TransitionContract {

    Counter getCount(String kind);

    void show(Context context, String width, String height, TransitionAd ad, String bookId);

    int category();

    String subtitleSource(boolean activate);

    void bind(Context context, TextView category);

    void open(Activity activity, int code, boolean screen);

    boolean check(Bitmap bitmap);

    int size();

    String save(Context context, Bitmap bitmap, boolean animate);

}
