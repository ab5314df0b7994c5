/*
 * Sends one blocking POST per call through a single shared OkHttpClient and turns the JSON answer
 * into a result with the caller's parser. request builds the body from the params lambda, picks
 * JSON or multipart, adds the app's headers, and maps transport, status and JSON failures to
 * ApiException. query is request's plain JSON form.
 */
package app.core.main.data.model;

import com.bramerel.edit.free.CameraApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import app.net.NetworkHeaderHelper;
import app.net.core.client.NetClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The API transport: POSTs the call's parameters (a JSON object the params lambda fills) to the URL, as JSON,
 * or as a multipart form with the file when it uploads one, and hands the JSON answer to the parser.
 */
public final class ApiClient {
    private static final OkHttpClient CLIENT = new NetClient().client;

    private ApiClient() {
    }

    public static ApiList query(String url, Function1<JSONObject, Unit> params, Function1<Object, ?> parser)
            throws ApiException {
        // An empty path, no upload and mask 0 always yield a JSON body; the cast expects the
        // parser to return an ApiList.
        return (ApiList) request(url, "", params, null, null, parser, false, 0, null);
    }

    // Default arguments: bit 16 of the mask leaves options out, bit 64 sets upload.
    public static Object request(String url, String filePath, Function1<JSONObject, Unit> params,
            AdPlacementKey key, Object options, Function1<Object, ?> parser, boolean upload, int mask, Object marker)
            throws ApiException {
        // Worked: a mask of 64 or 80 turns upload on even when false was passed, while 16 alone
        // leaves upload as given.
        if ((mask & 64) != 0) {
            upload = true;
        }
        try {
            JSONObject fields = new JSONObject();
            params.invoke(fields);
            RequestBody body;
            // An upload needs all three: the flag, a non-null path and a non-empty path; otherwise
            // the file is ignored and the fields go as JSON.
            if (upload && filePath != null && !filePath.isEmpty()) {
                File file = new File(filePath);
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
                    String name = names.next();
                    // Form fields are sent as text, so a JSONArray value arrives as its JSON
                    // string, such as [1,2,3,4].
                    form.addFormDataPart(name, String.valueOf(fields.get(name)));
                }
                form.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
                body = form.build();
            } else {
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), fields.toString());
            }
            Request.Builder builder = new Request.Builder().url(url).post(body);
            NetworkHeaderHelper.addHeaders(CameraApp.getGlobalContext(), builder);
            // try-with-resources closes the response on every path; execute blocks the calling
            // thread until the answer arrives.
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) {
                    // This ApiException is not caught below, since the catch only takes IO, JSON
                    // and argument errors, so it reaches the caller unwrapped.
                    throw new ApiException(url + " answered " + response.code());
                }
                return parser.invoke(new JSONObject(response.body().string()));
            }
        } catch (IOException | JSONException | IllegalArgumentException e) {
            throw new ApiException(url + " failed", e);
        }
    }
}
