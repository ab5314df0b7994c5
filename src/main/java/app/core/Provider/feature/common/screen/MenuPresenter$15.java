package app.core.Provider.feature.common.screen;

import app.core.Provider.internal.model.menu.action.item.MenuItem;
import app.main.base.ui.editor.menu.MenuPresenter;

/** An item to submit: its listener submits it and closes the panel. */
public class MenuPresenter$15 {
    public final MenuPresenter this$0;
    public final MenuItem item;
    public MenuItem currentItem;
    public final ItemSubmitListener listener = new ItemSubmitListener(this);

    public MenuPresenter$15(MenuPresenter presenter, MenuItem item) {
        this.this$0 = presenter;
        this.item = item;
    }

    public static MenuItem getItem(MenuPresenter$15 owner) {
        return owner.item;
    }

    public static MenuItem getCurrentItem(MenuPresenter$15 owner) {
        return owner.currentItem;
    }

    public static void updateItem(MenuPresenter$15 owner, MenuItem item) {
        owner.currentItem = item;
    }
}
