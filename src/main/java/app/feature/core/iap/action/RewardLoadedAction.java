/*
 * Runs on the loaded callback of RewardController.show: it dismisses the loading dialog shown
 * before the request and then shows a toast.
 */
package app.feature.core.iap.action;

import app.feature.core.iap.Strings;
import app.common.core.module.LoadingDialog;
import app.ui.core.core.ToastUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardLoadedAction extends Lambda implements Function0 {
    public final Lazy<LoadingDialog> $dialog;

    public RewardLoadedAction(Lazy<? extends LoadingDialog> deferred) {
        super(0);
        this.$dialog = (Lazy<LoadingDialog>) deferred;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // The same Lazy also goes to the shown and give-up callbacks, so whichever of them runs
        // acts on the one dialog.
        WebActions.loadingDialogOf(this.$dialog).dismiss();
        ToastUtils.show(Strings.key(""));
    }
}
