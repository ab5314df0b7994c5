package app.main.base.ui.editor.menu;

import app.editor.base.base.base.main.ActionRegistry;
import app.main.base.ui.canvas.layer.AdFormat;

/** An edit of a layer shown in a menu widget: its task marks the layer changed and refreshes the widget. */
public class MenuPresenter$3 {
    public final MenuPresenter outer;
    public final AdFormat delegate;
    public final Object source;
    public final ActionRegistry.Task task = new MenuPresenter$3$1(this);

    public MenuPresenter$3(MenuPresenter outer, AdFormat layer, Object widget) {
        this.outer = outer;
        this.delegate = layer;
        this.source = widget;
    }

    public static AdFormat delegate(MenuPresenter$3 edit) {
        return edit.delegate;
    }

    public static Object getSource(MenuPresenter$3 edit) {
        return edit.source;
    }
}
