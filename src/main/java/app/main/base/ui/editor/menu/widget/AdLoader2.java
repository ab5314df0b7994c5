package app.main.base.ui.editor.menu.widget;

/** A menu widget that lays itself out again after an edit. */
public interface AdLoader2 {
    void refreshLayout();
}
