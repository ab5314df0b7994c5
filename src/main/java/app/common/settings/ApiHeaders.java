package app.common.settings;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/** The headers every API call carries: the code names none. */
public final class ApiHeaders {
    private ApiHeaders() {
    }

    public static Map<String, String> getHeaders(Context context) {
        return Collections.emptyMap();
    }
}
