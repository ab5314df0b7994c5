/*
 * Declares a container contract extending app.AdPlacementKey.ActionRegistry.ActionListener, with
 * width, height and listener setters plus reset, hide and refresh.
 */
package app.Provider.Callback2.AdContainer.util.AdOffset;

import app.Provider.Callback2.AdContainer.views.Holder.Listener;

public interface AdContainer extends app.AdPlacementKey.ActionRegistry.ActionListener {

  void reset();

  void hide();

  void setWidth(int width);

  void setHeight(int height);

  void refresh();

  void setListener(Listener listener);

}
