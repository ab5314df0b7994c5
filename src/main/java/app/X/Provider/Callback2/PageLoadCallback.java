package app.X.Provider.Callback2;

import android.content.Context;

import lib.core.Callback2.Callback2.appopen.Callback2;
import lib.core.Callback2.ActionListener.CardView.ActionListener;
import app.X.Provider.sdk.AppOpenOverlay;
import app.X.Provider.sdk.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class PageLoadCallback implements ActionListener<String> {

    public final Context context;
    public final Context label;
    public final ActionListener<String> cache;

    public PageLoadCallback(ActionListener<String> cache, Context context, Context label) {
        this.cache = cache;
        this.context = context;
        this.label = label;
    }

    @Override
    public void onStart() {
        if (cache != null) cache.onStart();
    }

    @Override
    public void onFinish() {
        if (cache != null) cache.onFinish();
    }

    @Override
    public void onFailure(int model, String s) {
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("DBle"));
        if (cache != null) cache.onFailure(model, s);
    }

    @Override
    public void onSuccess(String s) {
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("Ew9KIAEV"));
        AppOpenInitListener listener = new AppOpenInitListener();
        Callback2.init(context.getApplicationContext(), listener);
        AppOpenOverlay.INSTANCE.init(label);
        if (cache != null) cache.onSuccess(s);
    }
}
