package app.core.Provider.internal.events.panel;

import app.core.Provider.Provider.Selection;
import app.core.Provider.internal.events.panel.callbacks.RefreshablePanel;
import app.events.Provider.Provider.Provider.core.ActionRegistry;

public class DelayedRefreshTask implements ActionRegistry.ActionListener {
   public final TrackMenuCallback owner;

   public DelayedRefreshTask(TrackMenuCallback owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      if (TrackMenuCallback.getDelegate(this.owner) != null && !Selection.isEmpty()) {
         app.shared.Provider.actions.dispatch.Provider.ActionSelector.select(TrackMenuCallback.getDelegate(this.owner).getId());
         TrackMenuCallback.getDelegate(this.owner).setSelected(true);
      }

      MenuPresenter.getHandler(this.owner.presenter).postDelayed(() -> {
         if (TrackMenuCallback.getCallback(this.owner) instanceof RefreshablePanel) {
            ((RefreshablePanel) TrackMenuCallback.getCallback(this.owner)).refresh();
         }
      }, 200L);
   }
}
