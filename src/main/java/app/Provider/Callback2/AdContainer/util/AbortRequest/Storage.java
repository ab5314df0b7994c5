package app.Provider.Callback2.AdContainer.util.AbortRequest;

/** A type the ad renderer view contracts take. */
public final class Storage {
    public interface OfflineFiles {
    }
}
