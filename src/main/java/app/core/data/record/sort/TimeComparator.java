package app.core.data.record.sort;

import java.util.Comparator;

import app.core.data.record.model.DatedRecord;

// Orders entries newest first.
public final class TimeComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Elements must be DatedRecord with non-null dates; second is passed first deliberately.
        return Long.compare(((DatedRecord) second).getDate().getTime(), ((DatedRecord) first).getDate().getTime());
    }
}
