package app.core.module.ads.banner.listener;

/** The banner widget's controller; its default methods are in BannerControllerDefaults. */
public interface BannerController {
}
