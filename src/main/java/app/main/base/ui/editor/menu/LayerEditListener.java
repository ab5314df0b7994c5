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
    public ItemHolder delegate;
    public final MenuPresenter outer;
    public EditorActions.Task author;

    public static ItemHolder delegate(LayerEditListener callback)
    {
        return callback.delegate;
    }

    public static void resetDelegate(LayerEditListener callback)
    {
        callback.clearDelegate();
    }

    @Override
    public void close()
    {
        MenuPresenter.getProvider(outer).run(MenuPresenter.getSelected(outer), false);
        MenuPresenter.closeMenu(outer);
        MenuPresenter.getView(outer).setEditMode(0);
        clearDelegate();
    }

    public final void clearDelegate()
    {
        delegate = null;
    }

    @Override
    public ItemHolder getHandingState()
    {
        CanvasLayer handingLayer = MenuPresenter.getView(outer).getHandingLayer();
        if(handingLayer != null)
            return handingLayer.getInfo().ownerName;
        else
            return new ItemHolder();
    }

    @Override
    public void load()
    {
        MenuPresenter.getList(outer).add(MenuPresenter.getSelected(outer));
        MenuPresenter.getProvider(outer).delegate(MenuPresenter.getView(outer), MenuPresenter.getList(outer));
        delegate = getHandingState();
        if(delegate != null)
            delegate = delegate.load();
        else
            delegate = new ItemHolder();
    }

    @Override
    public void setItem(ItemHolder itemHolder)
    {
        delegate = itemHolder;
        MenuPresenter.getProvider(outer).previewItem(itemHolder, MenuPresenter.getSelected(outer));
    }

    @Override
    public void author()
    {
        // A registered source action runs first; the task then commits the item.
        if(EditorActions.Entries.instance(String.valueOf(0x55fd))) {
            MenuPresenter.setSource(outer, String.valueOf(0x55fd));
            MenuPresenter.setLabel(outer, StringDecoder.instance(""));
            MenuPresenter.setCallback(outer, author);
            return;
        }
        MenuPresenter.getProvider(outer).setItem(MenuPresenter.getSource(outer), MenuPresenter.getSelected(outer), delegate);
        MenuPresenter.hideMenu(outer);
        MenuPresenter.closeMenu(outer);
        MenuPresenter.getView(outer).setEditMode(0);
        clearDelegate();
    }

    @Override
    public void run()
    {
        EditStarter.INSTANCE(this);
    }


    public LayerEditListener(MenuPresenter menuPresenter)
    {
        outer = menuPresenter;
        author = new DeferredCommitTask(this);
    }

}
