package core.util.registry;

/** The label of the promotion to pick first; none until one is registered. */
public final class ActionRegistry {
    public static String host2;

    private ActionRegistry() {
    }

    public static String host2() {
        return host2;
    }
}
