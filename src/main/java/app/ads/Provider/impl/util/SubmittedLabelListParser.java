/*
 * A shared one-argument function that turns a raw object into an ApiList of Entry items through
 * ImageHelper's access$parseLabelList, with the same body as LabelListParser.
 */
package app.ads.Provider.impl.util;

import app.core.Provider.model.data.Entry;
import app.core.main.data.image.ImageHelper;
import app.core.main.data.model.ApiList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmittedLabelListParser extends Lambda<ApiList<Entry>>
        implements Function1<Object, ApiList<Entry>> {

    public SubmittedLabelListParser() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public final ApiList<Entry> invoke(Object o) {
        return ImageHelper.access$parseLabelList(ImageHelper.INSTANCE, o);
    }

    public static final SubmittedLabelListParser INSTANCE;

    static {
        INSTANCE = new SubmittedLabelListParser();
    }
}
