package app.core.Provider.camera;

/** The text is kept hidden: it is handed back as given. Also the camera controller's callbacks. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }

    public interface Opener {
        void onOpen();

        void onReady();
    }

    public interface Callback {
        void onPictureTaken(byte[] data);

        void onDone();
    }
}
