package core.util.registry;

/** The label of the promotion to pick first; none until one is registered. */
public final class FirstPromotion {
    public static String label;

    private FirstPromotion() {
    }

    public static String getLabel() {
        return label;
    }
}
