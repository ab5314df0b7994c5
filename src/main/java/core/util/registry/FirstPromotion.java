package core.util.registry;

/** The label of the promotion to pick first; none until one is registered. */
public final class FirstPromotion {
    public static String host2;

    private FirstPromotion() {
    }

    public static String host2() {
        return host2;
    }
}
