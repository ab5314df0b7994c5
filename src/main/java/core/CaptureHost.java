package core;

import android.net.Uri;

/** A screen that captures pictures: it hears where each one went, or that it was not saved. */
public interface CaptureHost {
    void onPictureSaved(Uri output);

    void onPictureFailed(Uri output);
}
