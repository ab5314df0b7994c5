package app.sdk.lib.module.result;

/** The result of a store read. */
public final class StoreResult<T> {
    public final T data;

    public StoreResult(T data) {
        this.data = data;
    }
}
