package app.X.Provider.Callback2;

import app.X.Provider.sdk.AppOpenOverlay;
import lib.core.Callback2.Callback2.appopen.Callback2;

/** Hears the app-open SDK's start: the app-open overlay is enabled only when the SDK is ready. */
public final class AppOpenInitListener implements Callback2.InitListener {
    @Override
    public void onInitFinished(boolean ready) {
        AppOpenOverlay.INSTANCE.setEnabled(ready);
    }
}
