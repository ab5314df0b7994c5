/*
 * Fills a JSON parameter object for ApiClient: invoke walks the values in order, converts each to
 * something JSONObject can hold, and puts it. A JSONException is rethrown as
 * IllegalArgumentException, which ApiClient.request catches and wraps in ApiException.
 */
package app.core.main.data.image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.core.main.data.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Puts a call's values into its JSON parameters, each under its key; a list as an array, a region as its four sides. */
public final class JsonParams extends Lambda<Unit> implements Function1<JSONObject, Unit> {
    public final Object[] values;

    public JsonParams(Object... values) {
        super(1);
        this.values = values;
    }

    @Override
    public Unit invoke(JSONObject params) {
        try {
            for (Object value : values) {
                if (value instanceof List) {
                    value = new JSONArray((List<?>) value);
                } else if (value instanceof Region) {
                    Region region = (Region) value;
                    // The sides go in the fixed order left, top, right, bottom; for example,
                    // Region(1, 2, 3, 4) becomes [1,2,3,4].
                    value = new JSONArray().put(region.left).put(region.top).put(region.right).put(region.bottom);
                }
                params.put(StringDecoder.decode(""), value);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return Unit.INSTANCE;
    }
}
