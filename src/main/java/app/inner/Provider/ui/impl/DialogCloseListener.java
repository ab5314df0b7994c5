/*
 * Makes a dialog's cancel action close the owning screen, while confirm does nothing.
 */
package app.inner.Provider.ui.impl;

import galbeBex.ClosableScreen;

import app.inner.Provider.ui.widgets.Listeners;

public class DialogCloseListener implements Listeners.ActionListener {

    public final ClosableScreen owner;

    public DialogCloseListener(ClosableScreen screen) {
        owner = screen;
    }

    @Override
    public void onCancel() {
        // Closes through the static dismiss helper, using the screen captured at construction.
        ClosableScreen.dismiss(owner);
    }

    @Override
    public void onConfirm() {}
}
