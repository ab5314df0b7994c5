package sdk.base.action.source.base;

/** The source (a layer's owner or an action id) that the current edit comes from. */
public final class SourceTracker {
    public static String source;

    private SourceTracker() {
    }

    public static void setSource(String value) {
        source = value;
    }
}
