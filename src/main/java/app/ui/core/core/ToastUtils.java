/*
 * Shows short toasts: show() takes literal text and uses the application-wide context, while
 * showToast() takes a caller's context and a string resource id.
 */
package app.ui.core.core;

import android.content.Context;
import android.widget.Toast;

import com.bramerel.edit.free.CameraApp;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String text) {
        Toast.makeText(CameraApp.getGlobalContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }
}
