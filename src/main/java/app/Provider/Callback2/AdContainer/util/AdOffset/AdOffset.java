/*
 * Extends that ActionListener with a load call that takes an OfflineFiles instance, and with a
 * refresh call.
 */
package app.Provider.Callback2.AdContainer.util.AdOffset;

import app.Provider.Callback2.AdContainer.util.AbortRequest.Storage.OfflineFiles;

public interface AdOffset extends app.AdPlacementKey.ActionRegistry.ActionListener {


  void load(OfflineFiles offlineFiles);

  void refresh();
}
