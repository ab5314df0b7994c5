package app.cache.pages.fetch;

/** A page loader of the range fetch: its name, and whether its pages are loaded. */
public final class PageLoader {
    public final String name;
    public boolean loaded;

    public PageLoader(String name, boolean loaded) {
        this.name = name;
        this.loaded = loaded;
    }

    public String getName() {
        return name;
    }

    public static boolean isLoaded(PageLoader loader) {
        return loader.loaded;
    }
}
