/*
 * Adds every header that ApiHeaders returns for the given context onto an OkHttp request builder.
 */
package app.net;

import android.content.Context;

import java.util.Map;

import okhttp3.Request;

import app.common.settings.ApiHeaders;

public class NetworkHeaderHelper {

    // Copies the shared headers onto the request being built.
    public static void addHeaders(Context context, Request.Builder builder) {
        Map<String, String> headers = ApiHeaders.getHeaders(context);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // addHeader appends rather than replaces, so a name already on the builder ends up
            // repeated.
            builder.addHeader(entry.getKey(), entry.getValue());
        }
    }
}
