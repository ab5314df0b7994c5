package app.main.base.ui.editor.menu;

import app.editor.base.base.base.main.EditorActions;
import app.main.base.ui.canvas.layer.CanvasLayer;

/** An edit of a layer shown in a menu widget: its task marks the layer changed and refreshes the widget. */
public class LayerEdit {
    public final MenuPresenter outer;
    public final CanvasLayer layer;
    public final Object widget;
    public final EditorActions.Task task = new LayerEditTask(this);

    public LayerEdit(MenuPresenter outer, CanvasLayer layer, Object widget) {
        this.outer = outer;
        this.layer = layer;
        this.widget = widget;
    }

    public static CanvasLayer getLayer(LayerEdit edit) {
        return edit.layer;
    }

    public static Object getWidget(LayerEdit edit) {
        return edit.widget;
    }
}
