package app.core.data.record.sort;

import java.util.Comparator;

import app.core.data.record.model.God2;

// Orders entries newest first.
public final class TimeComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Elements must be God2 with non-null dates; second is passed first deliberately.
        return Long.compare(((God2) second).getDate().getTime(), ((God2) first).getDate().getTime());
    }
}
