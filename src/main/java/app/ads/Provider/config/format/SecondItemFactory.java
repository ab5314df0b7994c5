package app.ads.Provider.config.format;

import core.common.data.model.Item;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondItemFactory extends Lambda<Item> implements Function0<Item> {
    public static final SecondItemFactory INSTANCE = new SecondItemFactory();

    public SecondItemFactory() {
        super(0);
    }

    @Override
    public final Item invoke() {
        // Returns a new Item per call; callers through ConfigItems.second() share one cached
        // instance.
        return new Item(1004, null);
    }
}
