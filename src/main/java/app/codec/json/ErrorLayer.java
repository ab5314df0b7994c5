package app.codec.json;

/** Views that the account module shows its pages in. */
public interface ErrorLayer {
    /** The layout of the page's error layer, and the ids of its retry and close views. */
    int getLayoutId();

    int getLoadingId();

    int getCloseId();
}
