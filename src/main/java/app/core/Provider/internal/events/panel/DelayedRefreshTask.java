package app.core.Provider.internal.events.panel;

import app.core.Provider.Provider.Selection;
import app.core.Provider.internal.events.panel.callbacks.RefreshablePanel;
import app.core.Provider.ui.module.menu.TrackMenuCallback;
import app.main.base.ui.editor.menu.MenuPresenter;
import app.module.Provider.Provider.Provider.core.ActionGate;

public class DelayedRefreshTask implements ActionGate.ActionListener {
   public final TrackMenuCallback owner;

   public DelayedRefreshTask(TrackMenuCallback owner) {
      this.owner = owner;
   }

   @Override
   public void onAction() {
      if (TrackMenuCallback.getAuthor(this.owner) != null && !Selection.isEmpty()) {
         app.shared.Provider.actions.dispatch.Provider.ActionSelector.select(TrackMenuCallback.getAuthor(this.owner).getId());
         TrackMenuCallback.getAuthor(this.owner).setSelected(true);
      }

      MenuPresenter.getHandler(this.owner.presenter).postDelayed(() -> {
         if (TrackMenuCallback.getContainer(this.owner) instanceof RefreshablePanel) {
            ((RefreshablePanel) TrackMenuCallback.getContainer(this.owner)).refresh();
         }
      }, 200L);
   }
}
