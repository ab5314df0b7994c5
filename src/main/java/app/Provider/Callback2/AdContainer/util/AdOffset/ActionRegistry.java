/*
 * Extends app.AdPlacementKey.ActionRegistry.Callback2 with operations that set a Slot, run an
 * animation from width, float and action values, and set visibility.
 */
package app.Provider.Callback2.AdContainer.util.AdOffset;

import app.Provider.Callback2.AdContainer.Model.Slot;

public interface ActionRegistry extends app.AdPlacementKey.ActionRegistry.Callback2 {


  void setSlot(Slot videoSlot);

  void animate(int width, float vastVideo, int action);

  void setVisible(int visibility);
}
