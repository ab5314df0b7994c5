/*
 * Callback contract for a menu panel. Disposer.dispose drives the closing step through onHide
 * alone.
 */
package app.core.Provider.internal.events.logging;

import app.core.Provider.internal.model.menu.action.item.MenuItem;

/** A menu panel's callbacks. */
public interface MenuCallback {
    void onSelect(MenuItem item);

    boolean isOpen();

    MenuItem getAction();

    void close();

    void onShow();

    void clear();

    void onHide();
}
