package app.music.photoedit;

import java.io.Serializable;

/** The item that the preview screen is opened with. */
public class PreviewItem implements Serializable {
}
