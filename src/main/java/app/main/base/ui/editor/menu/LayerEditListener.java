/*
 * Runs one edit of the presenter's selected layer. run() makes this listener the current edit;
 * load then adds the selected layer to the presenter's list, has the provider snapshot the view
 * and takes a copy of the handled layer's settings as the working settings. setItem previews a
 * value, commit applies the settings or defers them, and close cancels. Both commit and close
 * leave edit mode and clear the settings.
 */
package app.main.base.ui.editor.menu;

import app.editor.base.base.base.main.EditorActions;
import app.main.base.ui.StringDecoder;
import app.main.base.ui.canvas.layer.CanvasLayer;
import app.main.base.ui.editor.edit.EditStarter;
import app.main.base.ui.editor.edit.EditListener;
import app.main.base.ui.editor.menu.model.ItemHolder;

public class LayerEditListener
    implements EditListener
{
    public ItemHolder settings;
    public final MenuPresenter outer;
    public EditorActions.Task commitTask;

    public static ItemHolder getSettings(LayerEditListener callback)
    {
        return callback.settings;
    }

    public static void resetSettings(LayerEditListener callback)
    {
        callback.clearSettings();
    }

    @Override
    public void close()
    {
        // Cancel is the provider's run with false on the selected layer, and unlike commit it does
        // not call hideMenu.
        MenuPresenter.getProvider(outer).run(MenuPresenter.getSelected(outer), false);
        MenuPresenter.closeMenu(outer);
        MenuPresenter.getView(outer).setEditMode(0);
        clearSettings();
    }

    public final void clearSettings()
    {
        settings = null;
    }

    @Override
    public ItemHolder getHandingState()
    {
        CanvasLayer handingLayer = MenuPresenter.getView(outer).getHandingLayer();
        if(handingLayer != null)
            return handingLayer.getInfo().settings;
        else
            return new ItemHolder();
    }

    @Override
    public void load()
    {
        MenuPresenter.getList(outer).add(MenuPresenter.getSelected(outer));
        MenuPresenter.getProvider(outer).snapshot(MenuPresenter.getView(outer), MenuPresenter.getList(outer));
        // getHandingState never returns null, but a layer's settings field can be null. load()
        // gives a new holder that shares the inner settings object, so a preview replaces the
        // working holder and not the layer's own.
        settings = getHandingState();
        if(settings != null)
            settings = settings.load();
        else
            settings = new ItemHolder();
    }

    @Override
    public void setItem(ItemHolder itemHolder)
    {
        settings = itemHolder;
        MenuPresenter.getProvider(outer).previewItem(itemHolder, MenuPresenter.getSelected(outer));
    }

    @Override
    public void commit()
    {
        // A registered source action runs first; the task then commits the item.
        if(EditorActions.Entries.instance(String.valueOf(0x55fd))) {
            // When EditorActions.Entries.instance reports true for the key, commitTask is left as
            // the presenter's waiting callback and runs from onActionDone. The settings stay set
            // until then because that task reads them.
            MenuPresenter.setSource(outer, String.valueOf(0x55fd));
            MenuPresenter.setLabel(outer, StringDecoder.instance(""));
            MenuPresenter.setCallback(outer, commitTask);
            return;
        }
        MenuPresenter.getProvider(outer).setItem(MenuPresenter.getSource(outer), MenuPresenter.getSelected(outer), settings);
        MenuPresenter.hideMenu(outer);
        MenuPresenter.closeMenu(outer);
        MenuPresenter.getView(outer).setEditMode(0);
        clearSettings();
    }

    @Override
    public void run()
    {
        EditStarter.start(this);
    }


    public LayerEditListener(MenuPresenter menuPresenter)
    {
        outer = menuPresenter;
        commitTask = new DeferredCommitTask(this);
    }

}
