package app.banner;

/** One banner page: the drawable it shows. */
public final class LambdaBase {
    public final int imageRes;

    public LambdaBase(int imageRes) {
        this.imageRes = imageRes;
    }
}
