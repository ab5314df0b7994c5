package app.sdk.lib.module.result;

/** The result of a store read. */
public final class BannerFragment<T> {
    public final T data;

    public BannerFragment(T data) {
        this.data = data;
    }
}
