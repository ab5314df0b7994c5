/*
 * A shared one-argument function that reads a string field from any object via ImageHelper's
 * access$parseStringField on its INSTANCE.
 */
package app.ads.Provider.impl.util;

import app.core.main.data.image.ImageHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringFieldParser extends Lambda<String> implements Function1<Object, String> {

    public StringFieldParser() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public final String invoke(Object o) {
        return ImageHelper.access$parseStringField(ImageHelper.INSTANCE, o);
    }

    public static final StringFieldParser INSTANCE;

    static {
        INSTANCE = new StringFieldParser();
    }
}
