/*
 * Runs when an action gate fires for a track menu. If the owner has a track and the selection is
 * not empty, it selects that track by id and marks it selected. It then always schedules a delayed
 * refresh of the owner's panel.
 */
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
      // The track is only selected while some selection already exists, so an empty selection
      // stays empty.
      if (TrackMenuCallback.getTrack(this.owner) != null && !Selection.isEmpty()) {
         app.shared.Provider.actions.dispatch.Provider.ActionSelector.select(TrackMenuCallback.getTrack(this.owner).getId());
         TrackMenuCallback.getTrack(this.owner).setSelected(true);
      }

      // The refresh runs after a delay of 200 on the presenter's handler. The panel is re-read and
      // type-checked when the task runs, so a non-refreshable panel is skipped.
      MenuPresenter.getHandler(this.owner.presenter).postDelayed(() -> {
         if (TrackMenuCallback.getPanel(this.owner) instanceof RefreshablePanel) {
            ((RefreshablePanel) TrackMenuCallback.getPanel(this.owner)).refresh();
         }
      }, 200L);
   }
}
