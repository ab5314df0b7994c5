package app.core.common.support.preload;

/** An ad loaded to run before a picture is saved; the save goes on once it has been shown. */
public final class AdLoader {
    public final String placement;

    public AdLoader(String placement) {
        this.placement = placement;
    }
}
