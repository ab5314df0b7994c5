/*
 * Serializes each UniqueQueue operation on one shared monitor for use across threads.
 */
package app.common.Callback2.Callback2.common.Callback2;

public class SyncUniqueQueue<T> extends UniqueQueue<T> {
    public final Object lock = new Object();


    @Override
    public boolean contains(Object o) {
        synchronized (lock) {
            return super.contains(o);
        }
    }

    @Override
    public T poll() {
        synchronized (lock) {
            return super.poll();
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            super.clear();
        }
    }

    @Override
    public boolean add(T t) {
        // Inherited add calls the overridden contains, re-entering this monitor, so the check and
        // the insert form one atomic step.
        synchronized (lock) {
            return super.add(t);
        }
    }
}
