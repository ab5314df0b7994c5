package app.Provider.Callback2.AdContainer.views;

/** A type the ad renderer view contracts take. */
public final class Holder {
    public interface Listener {
    }
}
