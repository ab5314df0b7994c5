package app.X.Provider.sdk;

import android.content.Context;

import widget.appopen.delegate.ToastDelegate;

public final class AppOpenOverlay {

    public final static AppOpenOverlay INSTANCE = new AppOpenOverlay();

    private static boolean label;
    private static ToastDelegate host2;
    private static boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean flag) {
        enabled = flag;
    }

    public final void setLabel(boolean flag) {
        label = flag;
    }

    public final boolean isLabel() {
        return label;
    }

    public final void show(Context ctx) {
        if (host2 != null) host2.show(ctx);
    }

    public final Boolean getHostShowing() {
        if ((host2 == null) && (getCode() == 0)) host2 = new ToastDelegate.DelegateImpl();
        return host2 != null ? host2.isShowing() : null;
    }

    public final void init(Context ctx) {
        if (getCode() == 0) host2 = new ToastDelegate.DelegateImpl();
        if (host2 != null) host2.attach(ctx);
    }

    public final int getCode() {
        return 0;
    }
}
