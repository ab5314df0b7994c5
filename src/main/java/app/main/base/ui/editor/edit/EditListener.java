package app.main.base.ui.editor.edit;

import app.main.base.ui.editor.menu.model.ItemHolder;

/** An edit of the handled layer: load, preview (setItem), commit or close. */
public interface EditListener {
    void close();

    ItemHolder getHandingState();

    void load();

    void setItem(ItemHolder itemHolder);

    void commit();

    void run();
}
