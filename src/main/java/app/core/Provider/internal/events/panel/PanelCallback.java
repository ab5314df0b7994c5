/*
 * Handles menu item selection and panel show and hide for a MenuPresenter, reading and changing
 * its state through static accessors. onSelect takes one of three paths. When the presenter is
 * open, it installs the unlock listener, requests the change, attaches the player and commits
 * unless autoplay is on. When the presenter is closed and the item is a locked non-header item, it
 * stores the item and shows the presenter with the unlock listener. Otherwise it requests the
 * change without committing. current follows the last accepted item and is also reset by getAction
 * and onShow.
 */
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
   /**
    * Null until a change is first accepted, so the first selection is never skipped as a repeat.
    */
   public MenuItem current;
   /**
    * Set only on the locked path of onSelect and read back through getLockedItem.
    */
   public MenuItem lockedItem;
   public LockedItems.ActionListener unlockListener;

   public PanelCallback(MenuPresenter presenter) {
      this.presenter = presenter;
      this.current = null;
      this.lockedItem = null;
      // One listener is built per callback and given both to setCallback and to show.
      this.unlockListener = new PanelActionListener(this);
   }

   @Override
   public void onSelect(MenuItem item) {
      // Selecting the item that is already current does nothing
      if (this.current == null || !this.current.getId().equals(item.getId())) {
         // The listener is told before the request is answered, so it hears of items that are
         // later refused.
         if (MenuPresenter.getListener(this.presenter) != null) {
            MenuPresenter.getListener(this.presenter).notifyChanged(item);
         }

         if (MenuPresenter.isOpen(this.presenter)) {
            MenuPresenter.setCallback(this.presenter, this.unlockListener);
            MenuPresenter.requestChange(this.presenter, item, (accepted) -> {
               // current is replaced only when the change is accepted, so after a refusal,
               // selecting the same item tries again.
               if (accepted) {
                  this.current = item;
                  // The flag is true for ordinary items and false for headers.
                  MenuPresenter.setFlag(this.presenter, !item.isHeader());
                  if (MenuPresenter.getPlayer(this.presenter) != null) {
                     MenuPresenter.getPlayer(this.presenter).attach(this.current);
                     // Only this open path commits, and only when autoplay is off; the last branch
                     // below attaches without committing.
                     if (!MenuPresenter.isAutoPlay(this.presenter)) {
                        MenuPresenter.getPlayer(this.presenter).commit();
                     }
                  }

                  MenuPresenter.getTracker(this.presenter).update(item);
               }
            });
            // finishChange runs as soon as requestChange returns, whether or not the callback has
            // run yet.
            MenuPresenter.finishChange(this.presenter);
         } else if (!item.isHeader() && LockedItems.instance.contains(item.getId())) {
            this.lockedItem = item;
            MenuPresenter.setTitle(this.presenter, item.getId());
            MenuPresenter.setDescription(this.presenter, StringDecoder.instance(""));
            MenuPresenter.setLabel(this.presenter, StringDecoder.instance(""));
            MenuPresenter.show(this.presenter, this.unlockListener);
         } else {
            MenuPresenter.requestChange(this.presenter, item, (accepted) -> {
               if (accepted) {
                  this.current = item;
                  MenuPresenter.setFlag(this.presenter, !item.isHeader());
                  if (MenuPresenter.getPlayer(this.presenter) != null) {
                     MenuPresenter.getPlayer(this.presenter).attach(this.current);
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
      // Assigns as well as returns, so each read brings current back in line with the tracker.
      return this.current = MenuPresenter.getTracker(this.presenter).getCurrent();
   }

   @Override
   public void close() {
      Disposer.dispose(this);
   }

   @Override
   public void onShow() {
      MenuPresenter.setCallback(this.presenter, this.unlockListener);
      MenuPresenter.setBusy(this.presenter, true);
      MenuPresenter.setMode(this.presenter, 6);
      // A registry item, when there is one, replaces current before the tracker is rebuilt.
      if (MenuPresenter.getRegistry(this.presenter) != null && MenuPresenter.getRegistry(this.presenter).current != null) {
         this.current = MenuPresenter.getRegistry(this.presenter).current;
      }

      // The binder is bound to the newly built request before create receives it with the playlist
      // layers.
      MenuPresenter.getBinder(this.presenter).bind(MenuPresenter.getRequest(this.presenter).build());
      MenuPresenter.getTracker(this.presenter).create(MenuPresenter.getPlaylist(this.presenter).getLayersList(), MenuPresenter.getBinder(this.presenter));
      // Each category field is passed as null when no category is set, and both trailing counters
      // are zero.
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

   /**
    * Static accessors reach the fields directly; setCurrent returns the item it stores.
    */
   public static MenuItem setCurrent(PanelCallback callback, MenuItem item) {
      return callback.current = item;
   }

   public static MenuItem getLockedItem(PanelCallback callback) {
      return callback.lockedItem;
   }

   public static MenuItem getCurrent(PanelCallback callback) {
      return callback.current;
   }
}
