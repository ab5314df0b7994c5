package app.ads.Provider.impl.util;

import app.core.main.data.image.ImageHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextMapper extends Lambda<String> implements Function1<Object, String> {

    public TextMapper() {
        super(1);
    }

    @Override
    public final String invoke(Object o) {
        return ImageHelper.access$parseStringField(ImageHelper.INSTANCE, o);
    }

    public static final TextMapper INSTANCE;

    static {
        TextMapper textMapper = new TextMapper();
        INSTANCE = textMapper;
    }
}
