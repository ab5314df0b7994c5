/*
 * Reacts to an option screen's dialog: the positive answer opens a route through RouteOpener, and
 * the negative or cancel answers clear the screen's check box.
 */
package app.inner.Provider.ui.impl;

import galbeBex.OptionScreen;

import app.inner.Provider.ui.callbacks.app.Dialogs;
import app.inner.Provider.ui.StringDecoder;
import app.inner.Provider.ui.util.RouteOpener;

public class DialogDismissListener implements Dialogs.DialogListener {
    public final OptionScreen owner;

    public DialogDismissListener(OptionScreen screen) {
        owner = screen;
    }

    @Override
    public void onPositive() {
        // The route comes from StringDecoder, and the flag true is passed to RouteOpener as given.
        RouteOpener.navigate(StringDecoder.decode(""),true);
    }

    @Override
    public void onNegative() {
        owner.checkBox.setChecked(false);
    }

    @Override
    public void onCancel() {
        owner.checkBox.setChecked(false);
    }

    /**
     * Dismissal leaves the check box as it is.
     */
    @Override
    public void onDismiss() {

    }
}
