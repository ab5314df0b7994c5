package app.main.core.common.ads.loader;

import android.view.ViewGroup;

import adservice.AdService;

/** The banner ad of a page, shown in its container through the ad service. */
public final class PageBanner {
    public final ViewGroup container;
    public boolean shown;

    public PageBanner(ViewGroup container) {
        this.container = container;
    }

    public void refresh() {
        shown = AdService.showBanner(container);
    }
}
