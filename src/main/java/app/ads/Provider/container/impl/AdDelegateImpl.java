/*
 * Carries out each delegate operation by forwarding it to a helper: preferences for style and
 * version, a launcher for ads and web pages, and savers and a validator for images. The main logic
 * is showIfNeeded. It checks the activity's state and the stored shown, pending and saved-dialog
 * values, then shows a confirm dialog, a message dialog or nothing. The static helpers at the end
 * supply the bodies of the dialog button lambdas.
 */
package app.ads.Provider.container.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.myxjandroid.cameraorpcts.R;
import com.bramerel.edit.free.CameraApp;

import java.io.File;
import java.util.Collection;

import galbeBex.UrlHelper;

import app.base.Provider.model.types.OpsAdItem;
import app.ads.Provider.container.util.AdKeys;
import app.ads.Provider.container.util.OpsPrefs;
import app.ads.Provider.container.util.FileSaver;
import app.ads.Provider.container.cache.WebPageLauncher;
import app.ads.Provider.container.launch.AdLauncher;
import app.ads.Provider.container.StringDecoder;
import app.main.core.common.image.storage.BitmapStorage;
import app.ads.Provider.container.dialog.CancelListener;
import app.ads.Provider.container.dialog.ConfirmDialog;
import app.ads.Provider.container.dialog.MessageDialog;
import app.ads.Provider.container.bill.Provider.BitmapValidator;

import kotlin.text.StringsKt;

public class AdDelegateImpl implements AdDelegate {

    @Override
    public void setStyle(int style) {
        OpsPrefs.Companion.setStyle(style);
    }

    @Override
    public void openAd(Context context, String platform, String clickParam, OpsAdItem adItem, String bannerPicId) {
        // The flag is 1 when the decoded string contains bannerPicId, compared case-sensitively,
        // and 0 otherwise; it goes to the launcher among fixed arguments.
        int isPictureId = StringsKt.contains(StringDecoder.decode(""), bannerPicId, false) ? 1 : 0;
        // With a null context the call does nothing.
        if (context != null) {
            AdLauncher.openAd(context, platform, clickParam, adItem, null, 1, 1, isPictureId, 16, null);
        }
    }

    /**
     * 按需显示弹窗，显示时返回 true
     *
     * @param force    是否强制返回
     */
    @Override
    public boolean showIfNeeded(Activity activity, FragmentManager fm, boolean refresh, boolean force,
                                Runnable callback, View.OnClickListener cancelCallback) {
        if (activity == null) {
            return false;
        }
        // A finishing or destroyed activity cannot host a dialog, so such calls fall through to
        // return false.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The refresh parameter (clearPending in the interface) makes the call act as if
            // nothing was shown yet.
            if (!OpsPrefs.Companion.isShown(AdKeys.key) || refresh) {
                // When force is true the message dialog is never shown on this branch.
                if (force) {
                    return false;
                }

                showDialog(activity, fm, cancelCallback);
                return true;
            } else {
                Collection<?> ads = OpsPrefs.Companion.getDialogs(activity);
                boolean havePending = OpsPrefs.Companion.isPending(activity, AdKeys.key);
                boolean isEmptyAds = ads == null || ads.isEmpty();
                // Example: shown, no refresh, pending true and two saved dialogs show the confirm
                // dialog; with no saved dialogs the flow moves on to the force check below.
                if (havePending && !isEmptyAds) {
                    ConfirmDialog dialog = ConfirmDialog.Companion.newInstance(1);
                    // Cancelling the confirm dialog finishes the activity, and confirming runs
                    // callback when it is not null.
                    dialog.setOnCancelListener(new CancelListener() {
                        @Override
                        public void onCancel() {
                            activity.finish();
                        }
                    });
                    dialog.setOnConfirmListener((v) -> {
                        runRunnable(callback, v);
                    });
                    dialog.show(fm, StringDecoder.decode(""));
                    return true;
                }
                if (!force) {
                    showDialog(activity, fm, cancelCallback);
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    // show弹窗逻辑
    public final void showDialog(Activity activity, FragmentManager fm, View.OnClickListener cancelCallback) {
        // Falls back to the application context when activity is null; fm must still be usable for
        // show.
        Context context = activity != null ? activity : CameraApp.Companion.getContext();
        MessageDialog dialog = MessageDialog.Companion.newInstance(MessageDialog.type,
                context.getString(R.string.h6),
                context.getString(R.string.lf),
                context.getString(R.string.aa9),
                context.getString(R.string.t_), 0, 16, null);
        // The cancel button finishes the activity, and the confirm button fires cancelCallback.
        dialog.setOnCancelClickListener((v) -> {
            finishActivity(activity, v);
        });
        dialog.setOnConfirmListener(cancelCallback);
        dialog.show(fm, StringDecoder.decode(""));
    }

    @Override
    public void openUrl(Context context, String clickParam) {
        if (context != null) {
            // clickParam is parsed into a URL before the page opens; a null context opens nothing.
            WebPageLauncher.show(context, UrlHelper.Companion.parseUrl(clickParam), 0, null, 0.0F, null, null, 124, null);
        }
    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void loadText(Context context, TextView setView) {
        // Any Exception while setting the text is ignored, so the view may keep its old text.
        try {
            app.base.Provider.model.app.AppName.setText(context, setView);
        } catch (Exception e2) {
        }
    }

    @Override
    public void saveFile(Context context, File saveFile, int height, int width, int degrees) {
        FileSaver.saveFile(saveFile, context, height, width, degrees);
    }

    @Override
    public boolean isValid(Bitmap bitmap) {
        return BitmapValidator.isValid(bitmap);
    }

    @Override
    public String saveBitmap(Context context, Bitmap bitmap, boolean isShare) {
        return BitmapStorage.saveBitmap(context,bitmap, isShare);
    }

    /**
     * Null-safe lambda body; the clicked View is not used.
     */
    public static final void finishActivity(Activity activity, View it) {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Runs onResult only when it is not null; the View argument is ignored.
     */
    public static final void runRunnable(Runnable onResult, View it) {
        if (onResult != null) {
            onResult.run();
        }
    }

    @Override
    public int getVersion() {
        // Reads the version number from the preferences store.
        return OpsPrefs.Companion.getVersion();
    }
}
