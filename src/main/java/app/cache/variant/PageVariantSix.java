/*
 * Supplies page variant version 6, built through a static factory; its key, title and summary are
 * produced by StringDecoder.
 */
package app.cache.variant;

import common.util.strings.codec.StringDecoder;

public class PageVariantSix extends PageVariant {

    public static PageVariantSix create() {
        return new PageVariantSix();
    }

    @Override

    public int getVersion() {
        return 6;
    }

    @Override
    public String getSummary() {
        // The summary joins the shared SummaryPrefix value with two decoded pieces, prefix first.
        return shared.summary.cache.prefix.SummaryPrefix.get() + StringDecoder.decode("") + StringDecoder.decode("");
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode("");
    }
}
