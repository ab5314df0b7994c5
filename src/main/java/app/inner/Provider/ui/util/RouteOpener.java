package app.inner.Provider.ui.util;

import com.bramerel.edit.free.CameraApp;

import app.main.Provider.util.router.Router;

/** Opens a route of the app through the deep-link router. */
public final class RouteOpener {
    private RouteOpener() {
    }

    /** The flag of the caller's route has no use that the code shows. */
    public static void navigate(String route, boolean flag) {
        Router.open(route, CameraApp.getGlobalContext(), null);
    }
}
