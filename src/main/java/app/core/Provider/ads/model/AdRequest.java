package app.core.Provider.ads.model;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

/** Ad requests: the answer of the ad service is parsed into the last result. */
public final class AdRequest {
    public AdResult result;

    public static Unit onResult(AdRequest offset, Object response) {
        offset.result = parseResult(offset, response);
        return Unit.INSTANCE;
    }

    /** The answer as JSON; null when it is none. */
    public static AdResult parseResult(AdRequest offset, Object response) {
        try {
            return new AdResult(new JSONObject(String.valueOf(response)));
        } catch (JSONException e) {
            return null;
        }
    }
}
