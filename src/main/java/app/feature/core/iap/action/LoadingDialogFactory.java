/*
 * Supplies a LoadingDialog for the activity it holds. WebActions wraps it in LazyKt.lazy, so
 * invoke runs at most once and the dialog is built only when it is first needed.
 */
package app.feature.core.iap.action;

import android.app.Activity;

import app.common.core.module.LoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
    public final Activity activity;

    @Override
    public final LoadingDialog invoke() {
        return new LoadingDialog(activity);
    }

    public LoadingDialogFactory(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
