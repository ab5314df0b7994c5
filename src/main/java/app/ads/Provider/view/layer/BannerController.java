package app.ads.Provider.view.layer;

/** A banner that a bitmap layer fills in. */
public class BannerController {
}
