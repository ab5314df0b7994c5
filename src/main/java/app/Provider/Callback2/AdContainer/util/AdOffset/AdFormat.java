/*
 * Extends that ActionListener with refresh and a decode call that takes a progress value and a
 * StringDecoder array.
 */
package app.Provider.Callback2.AdContainer.util.AdOffset;

import app.StringDecoder.ActionListener.ActionRegistry.StringDecoder;

public interface AdFormat extends app.AdPlacementKey.ActionRegistry.ActionListener {
  void refresh();

  void decode(int progress, StringDecoder[] tmp);
}
