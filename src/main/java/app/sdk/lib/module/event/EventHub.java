package app.sdk.lib.module.event;

/** The event hub's types. */
public final class EventHub {
    private EventHub() {
    }

    /** A marker of the hub's registered types. */
    public interface ActionRegistry {
    }
}
