package shared.summary.cache.prefix;

/** The start of every page variant's summary: the code names none, so it is empty. */
public final class SummaryPrefix {
    private SummaryPrefix() {
    }

    public static String get() {
        return "";
    }
}
