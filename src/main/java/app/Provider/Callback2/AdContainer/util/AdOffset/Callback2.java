/*
 * Extends app.AdPlacementKey.ActionRegistry.Callback2 with onStart and with trackEvent, which
 * takes category and action strings.
 */
package app.Provider.Callback2.AdContainer.util.AdOffset;

public interface Callback2 extends app.AdPlacementKey.ActionRegistry.Callback2 {
  void trackEvent(String category, String action);

  void onStart();
}
