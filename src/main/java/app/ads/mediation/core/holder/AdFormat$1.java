package app.ads.mediation.core.holder;

import com.bytedance.sdk.openadsdk.TTImage;

import runtime.platform.functions.UnaryFunction;
import runtime.platform.internal.LambdaBase;

public final class AdFormat$1 extends LambdaBase<String> implements UnaryFunction<TTImage, String> {

    public static final AdFormat$1 delegate = new AdFormat$1();

    @Override
    public final String invoke(TTImage ttImage) {
        return ttImage.getImageUrl();
    }

    public AdFormat$1() {
        super(1);
    }
}
