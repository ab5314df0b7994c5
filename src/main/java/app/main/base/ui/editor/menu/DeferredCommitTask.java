/*
 * Commits a layer edit once a gated action is done. When the presenter runs this task, it records
 * a source, then posts a step 200 ms later that writes the listener's settings to the selected
 * layer, closes the menu, leaves edit mode and clears the settings.
 */
package app.main.base.ui.editor.menu;

import app.editor.base.base.base.main.EditorActions;
import sdk.base.action.source.base.SourceTracker;

public class DeferredCommitTask
    implements EditorActions.Task
{
    public final LayerEditListener outer;

    public DeferredCommitTask(LayerEditListener parent)
    {
        outer = parent;
    }

    @Override
    public void run()
    {
        SourceTracker.setSource(String.valueOf(0x55fd));
        // The settings are read when the posted step runs, not when run() is called, so a change
        // made to them in those 200 ms is what gets committed.
        MenuPresenter.getHandler(outer.outer).postDelayed(() -> {
            MenuPresenter.getProvider(outer.outer).setItem(MenuPresenter.getSource(outer.outer), MenuPresenter.getSelected(outer.outer), LayerEditListener.getSettings(outer));
            MenuPresenter.hideMenu(outer.outer);
            MenuPresenter.closeMenu(outer.outer);
            MenuPresenter.getView(outer.outer).setEditMode(0);
            LayerEditListener.resetSettings(outer);
        }, 200L);
    }
}
