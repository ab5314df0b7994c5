/*
 * Supplies page variant version 7: a static factory builds it, and its key, title and summary text
 * all come from StringDecoder output.
 */
package app.cache.variant;

import common.util.strings.codec.StringDecoder;

public class PageVariantSeven extends PageVariant {

    public static PageVariantSeven create() {
        return new PageVariantSeven();
    }

    @Override

    public int getVersion() {
        return 7;
    }

    @Override
    public String getSummary() {
        // The shared SummaryPrefix value comes first, then two decoded pieces in order.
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
