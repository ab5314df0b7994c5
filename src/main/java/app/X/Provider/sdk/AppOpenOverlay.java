/*
 * Process-wide holder of the app-open overlay's flags and its toast delegate. Every field is
 * static, so INSTANCE and any other instance share one state. Because getCode returns 0, init and
 * getHostShowing create a DelegateImpl; show does nothing until one exists.
 */
package app.X.Provider.sdk;

import android.content.Context;

import widget.appopen.delegate.ToastDelegate;

public final class AppOpenOverlay {

    public final static AppOpenOverlay INSTANCE = new AppOpenOverlay();

    private static boolean label;
    private static ToastDelegate delegate;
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
        if (delegate != null) delegate.show(ctx);
    }

    public final Boolean getHostShowing() {
        if ((delegate == null) && (getCode() == 0)) delegate = new ToastDelegate.DelegateImpl();
        // Returns null only while no delegate exists.
        return delegate != null ? delegate.isShowing() : null;
    }

    public final void init(Context ctx) {
        // Each init call replaces any existing delegate with a new one before attaching it.
        if (getCode() == 0) delegate = new ToastDelegate.DelegateImpl();
        if (delegate != null) delegate.attach(ctx);
    }

    public final int getCode() {
        return 0;
    }
}
