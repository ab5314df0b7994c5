package app.main.base.ui.editor.menu.model;

/** A layer's edit settings; load() takes a copy to go back to. */
public class ItemHolder {
    public Object settings;

    public ItemHolder load() {
        ItemHolder copy = new ItemHolder();
        copy.settings = settings;
        return copy;
    }
}
