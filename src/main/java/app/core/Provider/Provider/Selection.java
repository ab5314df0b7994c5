package app.core.Provider.Provider;

/** The editor's current selection (an item id), if any. */
public final class Selection {
    public static String current;

    private Selection() {
    }

    public static boolean isEmpty() {
        return current == null;
    }
}
