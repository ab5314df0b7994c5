package app.main.base.ui.editor.menu;

import app.editor.base.base.base.main.EditorActions;
import app.main.base.ui.canvas.layer.CanvasLayer;

/** An edit of a layer shown in a menu widget: its task marks the layer changed and refreshes the widget. */
public class LayerEdit {
    public final MenuPresenter outer;
    public final CanvasLayer delegate;
    public final Object source;
    public final EditorActions.Task task = new LayerEditTask(this);

    public LayerEdit(MenuPresenter outer, CanvasLayer layer, Object widget) {
        this.outer = outer;
        this.delegate = layer;
        this.source = widget;
    }

    public static CanvasLayer delegate(LayerEdit edit) {
        return edit.delegate;
    }

    public static Object getSource(LayerEdit edit) {
        return edit.source;
    }
}
