package app.feature.core.iap.action;

import app.feature.core.iap.Strings;
import app.feature.core.iap.widget.dialog.LoadingDialog;
import app.util.ui.toast.Toaster;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRegistry$5 extends Lambda implements Function0 {
    public final Lazy<LoadingDialog> $delegate;

    public ActionRegistry$5(Lazy<? extends LoadingDialog> deferred) {
        super(0);
        this.$delegate = (Lazy<LoadingDialog>) deferred;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        ActionRegistry.pendingIds(this.$delegate).dismiss();
        Toaster.showMessage(Strings.key(""));
    }
}
