package app.common.base;

/** A listener that can be closed and disposed of. */
public interface BaseListener {
    void close();

    void dispose();
}
