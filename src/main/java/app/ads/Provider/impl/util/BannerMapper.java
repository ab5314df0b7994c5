package app.ads.Provider.impl.util;

import app.ads.Provider.impl.ext.BannerFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerMapper extends Lambda<BannerFragment<BannerItem>>
        implements Function1<Object, BannerFragment<BannerItem>> {

    public BannerMapper() {
        super(1);
    }

    @Override
    public final BannerFragment<BannerItem> invoke(Object o) {
        return JsonHelper.toBanner(JsonHelper.key, o);
    }

    public static final BannerMapper delegate;

    static {
        BannerMapper bannerMapper = new BannerMapper();
        delegate = bannerMapper;
    }
}
