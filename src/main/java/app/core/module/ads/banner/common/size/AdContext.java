package app.core.module.ads.banner.common.size;

/** The context a banner loader works in. */
public class AdContext {
}
