package com.abc.camera.view.camera;

/** The text is kept hidden: it is handed back as given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String getFragmentTag(String text) {
        return text;
    }
}
