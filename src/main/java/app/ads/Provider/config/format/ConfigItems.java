/*
 * Gives out three shared Item values, each built by its factory on the first call to its accessor
 * and then reused.
 */
package app.ads.Provider.config.format;

import core.common.data.model.Item;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConfigItems {
    // Each item is created on first access.
    public static final Lazy first = LazyKt.lazy(FirstItemFactory.INSTANCE);
    public static final Lazy second = LazyKt.lazy(SecondItemFactory.INSTANCE);
    public static final Lazy third = LazyKt.lazy(ThirdItemFactory.INSTANCE);

    public static final Item first() {
        // The default lazy mode locks the first build, so callers racing on the first access still
        // get one Item.
        return (Item) first.getValue();
    }

    public static final Item second() {
        return (Item) second.getValue();
    }

    public static final Item third() {
        return (Item) third.getValue();
    }
}
