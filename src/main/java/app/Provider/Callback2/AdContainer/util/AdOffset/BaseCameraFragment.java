/*
 * Extends that ActionListener with refresh and an attachBanner call that takes a BannerController.
 */
package app.Provider.Callback2.AdContainer.util.AdOffset;

import app.Provider.Callback2.AdContainer.util.AbortRequest.Status.BannerController;

public interface BaseCameraFragment extends app.AdPlacementKey.ActionRegistry.ActionListener {
  void refresh();

  void attachBanner(BannerController bannerController);
}
