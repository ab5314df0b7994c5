/*
 * Predicate that FeedNativeAd passes to filterNot to drop zero-length image URLs; invoke casts its
 * argument to String and boxes the result of isEmpty.
 */
package app.ads.mediation.core.holder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import util.strings.codec.internal.StringDecoder;

public final class EmptyUrlFilter extends FunctionReferenceImpl implements Function1 {
    public static final EmptyUrlFilter INSTANCE = new EmptyUrlFilter();

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(isEmpty((String) obj));
    }

    public EmptyUrlFilter() {
        super(1, StringsKt.class, StringDecoder.decode(""), StringDecoder.decode(""), 1);
    }

    /**
     * Only length zero counts, so a URL made of one space is kept. A null argument throws
     * NullPointerException.
     */
    public final boolean isEmpty(String str) {
        return str.length() == 0;
    }
}
