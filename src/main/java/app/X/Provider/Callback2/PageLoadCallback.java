/*
 * Wraps an optional ActionListener<String> and forwards each event to it when it is non-null. On
 * success, it first initializes Callback2 with the application context, then the AppOpenOverlay
 * singleton with the overlay context, and only then passes the result on.
 */
package app.X.Provider.Callback2;

import android.content.Context;

import lib.core.Callback2.Callback2.appopen.Callback2;
import lib.core.Callback2.ActionListener.CardView.ActionListener;
import app.X.Provider.sdk.AppOpenOverlay;
import app.X.Provider.sdk.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class PageLoadCallback implements ActionListener<String> {

    public final Context context;
    public final Context overlayContext;
    public final ActionListener<String> callback;

    public PageLoadCallback(ActionListener<String> callback, Context context, Context overlayContext) {
        this.callback = callback;
        this.context = context;
        this.overlayContext = overlayContext;
    }

    @Override
    public void onStart() {
        if (callback != null) callback.onStart();
    }

    @Override
    public void onFinish() {
        if (callback != null) callback.onFinish();
    }

    @Override
    public void onFailure(int code, String s) {
        // Throws Kotlin's null-argument exception if s is null, before the wrapped listener is
        // reached.
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("DBle"));
        if (callback != null) callback.onFailure(code, s);
    }

    @Override
    public void onSuccess(String s) {
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("Ew9KIAEV"));
        AppOpenInitListener listener = new AppOpenInitListener();
        // Callback2 receives the application context, not whatever context this wrapper was given.
        Callback2.init(context.getApplicationContext(), listener);
        AppOpenOverlay.INSTANCE.init(overlayContext);
        // Both initializations run even when callback is null.
        if (callback != null) callback.onSuccess(s);
    }
}
