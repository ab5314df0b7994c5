/*
 * Declares a contract extending that same ActionListener that creates or binds an ImageLoader and
 * supports alpha, mode, refresh, reset, hide and close.
 */
package app.Provider.Callback2.AdContainer.util.AdOffset;

import app.Provider.Callback2.AdContainer.util.Cache.ImageLoader;

public interface AbstractPageCache extends app.AdPlacementKey.ActionRegistry.ActionListener {
  ImageLoader createCache();

  void hide();

  void setAlpha(int transparency);

  void setMode(int mode);

  void bind(ImageLoader imageLoader);

  void refresh();

  void reset();

  void close();
}
