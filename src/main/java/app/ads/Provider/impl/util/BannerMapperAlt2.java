package app.ads.Provider.impl.util;

import app.ads.Provider.impl.ext.BannerFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerMapperAlt2 extends Lambda<BannerFragment<BannerItem>>
        implements Function1<Object, BannerFragment<BannerItem>> {

    public BannerMapperAlt2() {
        super(1);
    }

    @Override
    public final BannerFragment<BannerItem> invoke(Object o) {
        return JsonHelper.toBanner(JsonHelper.key, o);
    }

    public static final BannerMapperAlt2 delegate;

    static {
        BannerMapperAlt2 bannerMapperAlt2 = new BannerMapperAlt2();
        delegate = bannerMapperAlt2;
    }
}
