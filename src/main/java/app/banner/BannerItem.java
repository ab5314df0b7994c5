package app.banner;

/** One banner page: the drawable it shows. */
public final class BannerItem {
    public final int imageRes;

    public BannerItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
