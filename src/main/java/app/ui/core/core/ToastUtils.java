package app.ui.core.core;

import android.widget.Toast;

import com.bramerel.edit.free.CameraApp;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String text) {
        Toast.makeText(CameraApp.getGlobalContext(), text, Toast.LENGTH_SHORT).show();
    }
}
