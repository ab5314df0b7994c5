package app.Provider.Callback2.AdContainer.util;

/** A type the ad renderer view contracts take. */
public final class Cache {
    public interface ImageLoader {
    }
}
