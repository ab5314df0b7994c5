package app.core.Provider.module.source.parser.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Provider.model.data.Entry;
import app.core.main.data.image.ImageHelper;
import app.core.main.data.image.ImageRecord;
import app.core.main.data.model.ApiList;

/**
 * Reads an API answer as a list, with ImageHelper's parsers: entries as its labels are read, items as its
 * records. Some transforms first mark the answer with a step of their own.
 */
public final class ResponseMapper {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    /** Gives the answer an empty prefix. */
    public final void emptyPrefix(JSONObject json, long timeout) {
        put(json, "prefix", "");
    }

    /** Keeps the barrage key the answer was asked for. */
    public final void barrageKey(JSONObject json, String key) {
        put(json, "barrageKey", key);
    }

    /** Gives the answer an empty key, numbered by the count. */
    public final void emptyKey(JSONObject json, int count) {
        put(json, "key" + count, "");
    }

    private static void put(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void emptyPrefix(ResponseMapper mapper, JSONObject json, long timeout) {
        mapper.emptyPrefix(json, timeout);
    }

    public static void barrageKey(ResponseMapper mapper, JSONObject json, String key) {
        mapper.barrageKey(json, key);
    }

    public static void emptyKey(ResponseMapper mapper, JSONObject json, int count) {
        mapper.emptyKey(json, count);
    }

    public static ApiList<Entry> instanceHolder(ResponseMapper mapper, Object data, long timeout) {
        return ImageHelper.INSTANCE.parseLabelList(data);
    }

    public static ApiList<Entry> delegate(ResponseMapper mapper, Object data) {
        return ImageHelper.INSTANCE.parseLabelList(data);
    }

    public static ApiList<Entry> commentUrl(ResponseMapper mapper, Object data) {
        return ImageHelper.INSTANCE.parseLabelList(data);
    }

    public static ApiList<ImageRecord> instance(ResponseMapper mapper, Object data) {
        return ImageHelper.INSTANCE.parseRecordList(data);
    }
}
