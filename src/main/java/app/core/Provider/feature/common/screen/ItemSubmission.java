/*
 * ItemSubmitListener reads the presenter and the item through the static accessors.
 */
package app.core.Provider.feature.common.screen;

import app.core.Provider.internal.model.menu.action.item.MenuItem;
import app.main.base.ui.editor.menu.MenuPresenter;

/** An item to submit: its listener submits it and closes the panel. */
public class ItemSubmission {
    public final MenuPresenter presenter;
    public final MenuItem item;
    /**
     * Null until a successful submit calls updateItem.
     */
    public MenuItem currentItem;
    /**
     * Created before the constructor body assigns presenter and item. ItemSubmitListener's
     * constructor only stores the reference and reads the fields later, in onAction.
     */
    public final ItemSubmitListener listener = new ItemSubmitListener(this);

    public ItemSubmission(MenuPresenter presenter, MenuItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    public static MenuItem getItem(ItemSubmission owner) {
        return owner.item;
    }

    public static MenuItem getCurrentItem(ItemSubmission owner) {
        return owner.currentItem;
    }

    public static void updateItem(ItemSubmission owner, MenuItem item) {
        owner.currentItem = item;
    }
}
