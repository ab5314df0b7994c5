/*
 * On run, copies the owner PanelCallback's locked item into its current slot and passes that item
 * to the presenter's tracker.
 */
package app.core.Provider.internal.events.panel;

import app.core.Provider.internal.model.menu.action.item.MenuItem;
import app.events.Provider.Provider.Provider.core.LockedItems;
import app.main.base.ui.editor.menu.MenuPresenter;

/** Once the locked item is unlocked, it becomes the panel's current item. */
public class PanelActionListener implements LockedItems.ActionListener {
    public final PanelCallback owner;

    public PanelActionListener(PanelCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MenuItem unlocked = PanelCallback.getLockedItem(owner);
        // A null locked item, or the same object that is already current, is skipped, so the
        // tracker is updated only on a real change.
        if (unlocked != null && unlocked != PanelCallback.getCurrent(owner)) {
            PanelCallback.setCurrent(owner, unlocked);
            MenuPresenter.getTracker(owner.presenter).update(unlocked);
        }
    }
}
