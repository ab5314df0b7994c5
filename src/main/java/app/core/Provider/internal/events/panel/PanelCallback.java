package app.core.Provider.internal.events.panel;

import app.core.Provider.internal.StringDecoder;
import app.core.Provider.internal.events.logging.Disposer;
import app.core.Provider.internal.events.logging.MenuCallback;
import app.core.Provider.internal.model.menu.action.item.MenuItem;
import app.core.Provider.internal.network.PanelShowReport;
import app.events.Provider.Provider.Provider.core.LockedItems;
import app.main.base.ui.editor.menu.MenuPresenter;

public class PanelCallback implements MenuCallback {
   public final MenuPresenter presenter;
   public MenuItem delegate;
   public MenuItem author;
   public LockedItems.ActionListener getCount;

   public PanelCallback(MenuPresenter presenter) {
      this.presenter = presenter;
      this.delegate = null;
      this.author = null;
      this.getCount = new PanelActionListener(this);
   }

   @Override
   public void onSelect(MenuItem item) {
      // Selecting the item that is already current does nothing
      if (this.delegate == null || !this.delegate.getId().equals(item.getId())) {
         if (MenuPresenter.getListener(this.presenter) != null) {
            MenuPresenter.getListener(this.presenter).notifyChanged(item);
         }

         if (MenuPresenter.isOpen(this.presenter)) {
            MenuPresenter.setCallback(this.presenter, this.getCount);
            MenuPresenter.requestChange(this.presenter, item, (accepted) -> {
               if (accepted) {
                  this.delegate = item;
                  MenuPresenter.setFlag(this.presenter, !item.isHeader());
                  if (MenuPresenter.getPlayer(this.presenter) != null) {
                     MenuPresenter.getPlayer(this.presenter).attach(this.delegate);
                     if (!MenuPresenter.isAutoPlay(this.presenter)) {
                        MenuPresenter.getPlayer(this.presenter).commit();
                     }
                  }

                  MenuPresenter.getTracker(this.presenter).update(item);
               }
            });
            MenuPresenter.finishChange(this.presenter);
         } else if (!item.isHeader() && LockedItems.instance.contains(item.getId())) {
            this.author = item;
            MenuPresenter.setTitle(this.presenter, item.getId());
            MenuPresenter.setDescription(this.presenter, StringDecoder.instance(""));
            MenuPresenter.setLabel(this.presenter, StringDecoder.instance(""));
            MenuPresenter.show(this.presenter, this.getCount);
         } else {
            MenuPresenter.requestChange(this.presenter, item, (accepted) -> {
               if (accepted) {
                  this.delegate = item;
                  MenuPresenter.setFlag(this.presenter, !item.isHeader());
                  if (MenuPresenter.getPlayer(this.presenter) != null) {
                     MenuPresenter.getPlayer(this.presenter).attach(this.delegate);
                  }

                  MenuPresenter.getTracker(this.presenter).update(item);
               }
            });
            MenuPresenter.finishChange(this.presenter);
         }

      }
   }

   @Override
   public boolean isOpen() {
      return MenuPresenter.isOpen(this.presenter);
   }

   @Override
   public MenuItem getAction() {
      return this.delegate = MenuPresenter.getTracker(this.presenter).getAuthor();
   }

   @Override
   public void close() {
      Disposer.dispose(this);
   }

   @Override
   public void onShow() {
      MenuPresenter.setCallback(this.presenter, this.getCount);
      MenuPresenter.setBusy(this.presenter, true);
      MenuPresenter.setMode(this.presenter, 6);
      if (MenuPresenter.getRegistry(this.presenter) != null && MenuPresenter.getRegistry(this.presenter).instance != null) {
         this.delegate = MenuPresenter.getRegistry(this.presenter).instance;
      }

      MenuPresenter.getBinder(this.presenter).bind(MenuPresenter.getRequest(this.presenter).build());
      MenuPresenter.getTracker(this.presenter).create(MenuPresenter.getPlaylist(this.presenter).getLayersList(), MenuPresenter.getBinder(this.presenter));
      PanelShowReport.create(StringDecoder.instance(""), MenuPresenter.getCategory(this.presenter) != null ? MenuPresenter.getCategory(this.presenter).delegate : null, MenuPresenter.getCategory(this.presenter) != null ? MenuPresenter.getCategory(this.presenter).author : null, StringDecoder.instance(""), null, null, MenuPresenter.getCategory(this.presenter) != null ? MenuPresenter.getCategory(this.presenter).subtitleSource : null, MenuPresenter.getCategory(this.presenter) != null ? MenuPresenter.getCategory(this.presenter).getCount : null, 0L, 0L);
   }

   @Override
   public void clear() {
      MenuPresenter.clearSelection(this.presenter);
   }

   @Override
   public void onHide() {
      MenuPresenter.setLoading(this.presenter, true);
      MenuPresenter.refresh(this.presenter);
      MenuPresenter.setText(this.presenter, StringDecoder.instance(""));
   }

   public static MenuItem setDelegate(PanelCallback callback, MenuItem item) {
      return callback.delegate = item;
   }

   public static MenuItem getAuthor(PanelCallback callback) {
      return callback.author;
   }

   public static MenuItem getDelegate(PanelCallback callback) {
      return callback.delegate;
   }
}
