package app.ads.Provider.impl.util;

import app.ads.Provider.impl.ext.BannerFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerMapperAlt extends Lambda<BannerFragment<BannerItem>>
        implements Function1<Object, BannerFragment<BannerItem>> {

    public BannerMapperAlt() {
        super(1);
    }

    @Override
    public final BannerFragment<BannerItem> invoke(Object o) {
        return JsonHelper.toBanner(JsonHelper.key, o);
    }

    public static final BannerMapperAlt delegate;

    static {
        BannerMapperAlt bannerMapperAlt = new BannerMapperAlt();
        delegate = bannerMapperAlt;
    }
}
