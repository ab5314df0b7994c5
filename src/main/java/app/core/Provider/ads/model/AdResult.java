package app.core.Provider.ads.model;

import org.json.JSONObject;

/** The ad service's answer to an ad request. */
public final class AdResult {
    public final JSONObject data;

    public AdResult(JSONObject data) {
        this.data = data;
    }
}
