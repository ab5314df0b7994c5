package app.core.Provider.ads.listener;

public class CallbackIds {
    // Two independent sequence generators: ids start at 100000, the counter at 0.
    public static int idSequence = 100000;
    public static int counter = 0;

    /**
     * Post-increment: first call returns 100000; past Integer.MAX_VALUE it wraps negative.
     */
    public static synchronized int nextId() {
        return idSequence++;
    }

    public static synchronized int nextCounter() {
        return (counter++);
    }
}
