package app.core.Provider.info.device;

import com.bramerel.edit.free.CameraApp;

import java.util.Locale;

/** The locale the app shows its texts in. */
final class AppLocale {
    private AppLocale() {
    }

    static Locale getLocale() {
        return CameraApp.getGlobalContext().getResources().getConfiguration().getLocales().get(0);
    }
}
