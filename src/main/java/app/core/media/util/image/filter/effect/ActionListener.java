package app.core.media.util.image.filter.effect;

import app.core.media.util.StringDecoder;

public class ActionListener extends ActionRegistry {

    // Runs the decoder once when the class is loaded.
    static {
        StringDecoder.decode("");
    }

    public ActionListener() {
        super("", StringDecoder.decode(""));
    }

}
