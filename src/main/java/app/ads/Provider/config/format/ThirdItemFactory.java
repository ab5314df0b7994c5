package app.ads.Provider.config.format;

import core.common.data.model.Item;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThirdItemFactory extends Lambda<Item> implements Function0<Item> {
    public static final ThirdItemFactory INSTANCE = new ThirdItemFactory();

    public ThirdItemFactory() {
        super(0);
    }

    @Override
    public final Item invoke() {
        // Returns a new Item per call; callers through ConfigItems.third() share one cached instance.
        return new Item(1005, null);
    }
}
