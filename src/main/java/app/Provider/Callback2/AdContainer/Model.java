package app.Provider.Callback2.AdContainer;

/** A type the ad renderer view contracts take. */
public final class Model {
    public interface Slot {
    }
}
