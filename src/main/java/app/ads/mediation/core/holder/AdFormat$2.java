package app.ads.mediation.core.holder;

import runtime.platform.functions.UnaryFunction;
import runtime.platform.internal.MethodReferenceBase;
import runtime.text.StringHelpers;
import util.strings.codec.internal.StringDecoder;

public final class AdFormat$2 extends MethodReferenceBase implements UnaryFunction {
    public static final AdFormat$2 subtitle = new AdFormat$2();

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(isEmpty((String) obj));
    }

    public AdFormat$2() {
        super(1, StringHelpers.class, StringDecoder.decode(""), StringDecoder.decode(""), 1);
    }

    public final boolean isEmpty(String str) {
        return str.length() == 0;
    }
}
