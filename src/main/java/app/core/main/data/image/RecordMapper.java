/*
 * Stateless adapter that turns ImageHelper's record-list parser into a function ApiClient can pass
 * the answer to; one shared INSTANCE serves every call.
 */
package app.core.main.data.image;

import app.core.main.data.model.ApiList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Reads an answer as a list of records. */
public final class RecordMapper extends Lambda<ApiList<ImageRecord>>
        implements Function1<Object, ApiList<ImageRecord>> {
    public static final RecordMapper INSTANCE = new RecordMapper();

    public RecordMapper() {
        super(1);
    }

    @Override
    public ApiList<ImageRecord> invoke(Object data) {
        return ImageHelper.access$parseRecordList(ImageHelper.INSTANCE, data);
    }
}
