package app.ads.Provider.config.format;

import core.common.data.model.Item;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstItemFactory extends Lambda<Item> implements Function0<Item> {
    public static final FirstItemFactory INSTANCE = new FirstItemFactory();

    @Override
    public final Item invoke() {
        // Builds a fresh Item on each call; ConfigItems's Lazy keeps only the first.
        return new Item(1003, null);
    }

    public FirstItemFactory() {
        super(0);
    }
}
