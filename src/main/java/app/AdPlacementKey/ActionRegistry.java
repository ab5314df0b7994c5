package app.AdPlacementKey;

/** The supertypes of the ad renderer view contracts. */
public final class ActionRegistry {
    public interface ActionListener {
    }

    public interface Callback2 {
    }
}
