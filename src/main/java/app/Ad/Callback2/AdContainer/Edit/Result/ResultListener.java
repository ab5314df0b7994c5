package app.Ad.Callback2.AdContainer.Edit.Result;

import android.graphics.Bitmap;

/** Receives the rendered result of a freestyle or transform edit. */
public interface ResultListener {
    void onResult(Bitmap bitmap);
}
