package com.abc.camera.view.camera;

/** Report keys are kept hidden: each is handed back as given. */
public final class Keys {
    private Keys() {
    }

    public static String getKey(String text) {
        return text;
    }
}
