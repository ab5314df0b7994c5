/*
 * Declares the operations callers use for ad-related work: setting a style, opening an ad or a
 * URL, showing a prompt dialog when needed, filling a text view, saving files and bitmaps,
 * checking a bitmap and reading a version number.
 */
package app.ads.Provider.container.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.io.File;

import app.base.Provider.model.types.OpsAdItem;

public interface AdDelegate {
    void setStyle(int style);

    void openAd(Context context, String platform, String clickParam, OpsAdItem adItem, String bannerPicId);

    /**
     * 按需显示弹窗，显示时返回 true
     *
     * @param force    是否强制返回
     */
    boolean showIfNeeded(Activity act, FragmentManager fm, boolean clearPending, boolean force,
                         Runnable callback, View.OnClickListener cancelCallback);

    void openUrl(Context context, String clickParam);

    void setVisible(boolean visible);

    void loadText(Context context, TextView setView);

    void saveFile(Context context, File saveFile, int height, int width, int degrees);

    boolean isValid(Bitmap bitmap);

    /**
     * Returns the string result of the bitmap save; isShare is handed on to the saving code.
     */
    String saveBitmap(Context context, Bitmap bitmap, boolean isShare);

    int getVersion();
}
