package app.ads.mediation.core.holder;

import com.bytedance.sdk.openadsdk.TTImage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdFormat$1 extends Lambda<String> implements Function1<TTImage, String> {

    public static final AdFormat$1 delegate = new AdFormat$1();

    @Override
    public final String invoke(TTImage ttImage) {
        return ttImage.getImageUrl();
    }

    public AdFormat$1() {
        super(1);
    }
}
