/*
 * Marks a layer changed and refreshes its menu widget. When the edit has a layer and Selection is
 * not empty, the layer's owner is recorded as the source and the layer is flagged dirty. 200 ms
 * later, on the presenter's handler, the widget lays itself out again, resets its view, or both,
 * by the interfaces it implements.
 */
package app.main.base.ui.editor.menu;

import app.editor.base.base.base.main.EditorActions;
import app.core.Provider.Provider.Selection;
import app.main.base.ui.editor.menu.widget.RelayoutWidget;
import app.main.base.ui.editor.menu.widget.ResettableWidget;
import sdk.base.action.source.base.SourceTracker;

public class LayerEditTask
    implements EditorActions.Task
{
    public final LayerEdit outer;

    public LayerEditTask(LayerEdit parent)
    {
        outer = parent;
    }

    @Override
    public void run()
    {
        if(LayerEdit.getLayer(outer) != null && !Selection.isEmpty()) {
            SourceTracker.setSource(LayerEdit.getLayer(outer).ownerName());
            LayerEdit.getLayer(outer).setDirty(true);
        }
        MenuPresenter.getHandler(outer.outer).postDelayed(() -> {
            // A widget that implements both interfaces gets both calls, layout first.
            if(LayerEdit.getWidget(outer) instanceof RelayoutWidget)
                ((RelayoutWidget)LayerEdit.getWidget(outer)).refreshLayout();
            if(LayerEdit.getWidget(outer) instanceof ResettableWidget)
                ((ResettableWidget)LayerEdit.getWidget(outer)).resetView();
        }, 200L);
    }
}
