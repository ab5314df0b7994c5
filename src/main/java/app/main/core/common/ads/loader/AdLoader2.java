package app.main.core.common.ads.loader;

import android.view.ViewGroup;

import adservice.AdService;

/** The banner ad of a page, shown in its container through the ad service. */
public final class AdLoader2 {
    public final ViewGroup container;
    public boolean shown;

    public AdLoader2(ViewGroup container) {
        this.container = container;
    }

    public void refresh() {
        shown = AdService.showBanner(container);
    }
}
