package AdSettings.core.Callback2.actions;

/** The ad action counts that the frequency caps compare with their limits; all start at 0. */
public final class ActionStats {
    public static final ActionStats INSTANCE = new ActionStats();

    public int count;
    public int limit;
    public int size;
    public int total;
    public int index;

    public static ActionStats getInstance() {
        return INSTANCE;
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public int getIndex() {
        return index;
    }
}
