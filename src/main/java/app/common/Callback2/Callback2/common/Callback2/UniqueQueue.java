/*
 * A FIFO queue backed by a LinkedList that rejects elements already present, compared with equals
 * through contains.
 */
package app.common.Callback2.Callback2.common.Callback2;

import java.util.LinkedList;

public class UniqueQueue<T> {
    public final LinkedList<T> queue = new LinkedList<>();


    public boolean contains(Object o) {
        return queue.contains(o);
    }

    public T poll() {
        return queue.poll();
    }

    public void clear() {
        queue.clear();
    }

    // Adds only elements that are not already queued.
    public boolean add(T t) {
        // Linear scan; a duplicate returns false and leaves the order unchanged.
        if (contains(t)) return false;
        return queue.add(t);
    }
}
