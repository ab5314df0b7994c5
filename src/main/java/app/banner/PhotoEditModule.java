package app.banner;

/** Entry point of the photo-edit module: hands out its helper. */
public final class PhotoEditModule {
    public static final Companion Companion = new Companion();
    private static final PhotoEditHelper helper = new PhotoEditHelper();

    public static final class Companion {
        public PhotoEditHelper getHelper() {
            return helper;
        }
    }
}
