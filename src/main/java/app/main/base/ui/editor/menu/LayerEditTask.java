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
        if(LayerEdit.delegate(outer) != null && !Selection.isEmpty()) {
            SourceTracker.setSource(LayerEdit.delegate(outer).ownerName());
            LayerEdit.delegate(outer).setDirty(true);
        }
        MenuPresenter.getHandler(outer.outer).postDelayed(() -> {
            if(LayerEdit.getSource(outer) instanceof RelayoutWidget)
                ((RelayoutWidget)LayerEdit.getSource(outer)).refreshLayout();
            if(LayerEdit.getSource(outer) instanceof ResettableWidget)
                ((ResettableWidget)LayerEdit.getSource(outer)).resetView();
        }, 200L);
    }
}
