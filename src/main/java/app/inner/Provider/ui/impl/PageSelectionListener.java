package app.inner.Provider.ui.impl;

import galbeBex.ClosableScreen;

import app.inner.Provider.ui.widgets.Pager;

public class PageSelectionListener implements Pager.PageCallback {

    public final ClosableScreen delegate;

    public PageSelectionListener(ClosableScreen delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onPageSelected(int position) {
        ClosableScreen.dismiss(delegate);
    }

    @Override
    public void onPageUnselected(int position) {

    }
}
