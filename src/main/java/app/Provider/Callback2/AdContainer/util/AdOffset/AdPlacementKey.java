/*
 * Extends that ActionListener with a single clear operation.
 */
package app.Provider.Callback2.AdContainer.util.AdOffset;

public interface AdPlacementKey extends app.AdPlacementKey.ActionRegistry.ActionListener {

  void clear();
}
