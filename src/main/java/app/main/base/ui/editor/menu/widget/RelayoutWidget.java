package app.main.base.ui.editor.menu.widget;

/** A menu widget that lays itself out again after an edit. */
public interface RelayoutWidget {
    void refreshLayout();
}
