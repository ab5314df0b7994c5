package app.events.Provider.Provider.Provider.core;

import java.util.HashSet;
import java.util.Set;

/** The locked item ids: picking one opens the unlock panel instead of applying it. */
public final class LockedItems {
    public static final LockedItems instance = new LockedItems();
    public final Set<String> locked = new HashSet<>();

    public boolean contains(String id) {
        return locked.contains(id);
    }

    public interface ActionListener {
        void run();
    }
}
