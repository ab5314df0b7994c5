package app.main.base.ui.editor.menu.widget;

/** A menu widget that resets its view after an edit. */
public interface ResettableWidget {
    void resetView();
}
