/*
 * Adapts ImageHelper's recognition parser into a one-argument function that ApiClient can hand the
 * JSON answer to, adding the image size read from the held BitmapFactory options.
 */
package app.core.main.data.image;

import android.graphics.BitmapFactory;

import app.core.main.data.model.ApiList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Reads an answer as recognition results on an image of the uploaded file's size. */
public final class RecognitionMapper extends Lambda<ApiList<RecognitionResult>>
        implements Function1<Object, ApiList<RecognitionResult>> {
    public final BitmapFactory.Options options;

    public RecognitionMapper(BitmapFactory.Options options) {
        super(1);
        this.options = options;
    }

    @Override
    public ApiList<RecognitionResult> invoke(Object data) {
        // outWidth and outHeight are read when the answer arrives, so the options must be filled
        // by then.
        return ImageHelper.access$parseRecognitionList(ImageHelper.INSTANCE, data, options.outWidth, options.outHeight);
    }
}
