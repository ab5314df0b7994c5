package app.briromex.store.source;

import com.google.gson.reflect.TypeToken;
import com.trade.lazyprofit.bean.BarrageAndComment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.cache.pages.fetch.GsonKt;

/** Reads the list of barrage and comments kept under a key of a JSON object. */
public final class BarrageParser {
    public static final BarrageParser INSTANCE = new BarrageParser();

    public List<BarrageAndComment> decode(String key, String json) throws JSONException {
        String list = new JSONObject(json).getJSONArray(key).toString();
        return GsonKt.selectGson(false).fromJson(list, new TypeToken<List<BarrageAndComment>>() {
        }.getType());
    }
}
