package app.cache.variant;

/** A versioned page variant: its version, summary, key and title. */
public abstract class PageVariant {
    public abstract int getVersion();

    public abstract String getSummary();

    public abstract String getKey();

    public abstract String getTitle();
}
