package app.main.base.ui.editor.menu;

import app.editor.base.base.base.main.EditorActions;
import app.core.Provider.Provider.Selection;
import app.main.base.ui.editor.menu.widget.RelayoutWidget;
import app.main.base.ui.editor.menu.widget.ResettableWidget;
import sdk.base.action.source.base.SourceTracker;

public class LayerEditTask
    implements EditorActions.Task
{
    public final MenuPresenter$3 outer;

    public LayerEditTask(MenuPresenter$3 parent)
    {
        outer = parent;
    }

    @Override
    public void run()
    {
        if(MenuPresenter$3.delegate(outer) != null && !Selection.isEmpty()) {
            SourceTracker.setSource(MenuPresenter$3.delegate(outer).ownerName());
            MenuPresenter$3.delegate(outer).setDirty(true);
        }
        MenuPresenter.getHandler(outer.outer).postDelayed(() -> {
            if(MenuPresenter$3.getSource(outer) instanceof RelayoutWidget)
                ((RelayoutWidget)MenuPresenter$3.getSource(outer)).refreshLayout();
            if(MenuPresenter$3.getSource(outer) instanceof ResettableWidget)
                ((ResettableWidget)MenuPresenter$3.getSource(outer)).resetView();
        }, 200L);
    }
}
