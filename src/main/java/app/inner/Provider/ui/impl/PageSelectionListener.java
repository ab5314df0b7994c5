/*
 * Closes the owning screen as soon as any page is selected, whatever its position, and ignores
 * pages being unselected.
 */
package app.inner.Provider.ui.impl;

import galbeBex.ClosableScreen;

import app.inner.Provider.ui.widgets.Pager;

public class PageSelectionListener implements Pager.PageCallback {

    public final ClosableScreen owner;

    public PageSelectionListener(ClosableScreen screen) {
        owner = screen;
    }

    @Override
    public void onPageSelected(int position) {
        ClosableScreen.dismiss(owner);
    }

    @Override
    public void onPageUnselected(int position) {

    }
}
