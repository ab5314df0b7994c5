/*
 * A one-argument Kotlin function that turns a response object into an ApiList of ImageRecord
 * through ResponseMapper.INSTANCE. A JSONObject argument first goes to barrageKey with the string
 * captured at construction, then every argument goes to ResponseMapper.instance.
 */
package app.core.Provider.module.source.parser.core;

import org.json.JSONObject;

import app.core.main.data.image.ImageRecord;
import app.core.main.data.model.ApiList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the JSON step with the captured string, then wraps the argument.
 */
public final class StringKeyedJsonTransform extends Lambda<ApiList<ImageRecord>>
        implements Function1<Object, ApiList<ImageRecord>> {

    public final String val$delegate;

    public StringKeyedJsonTransform(String delegate) {
        super(1);
        val$delegate = delegate;
    }

    @Override
    public final ApiList<ImageRecord> invoke(Object argument) {
        // Null or non-JSONObject arguments skip barrageKey and reach instance directly.
        if (argument instanceof JSONObject) {
            ResponseMapper.barrageKey(ResponseMapper.INSTANCE, (JSONObject) argument, val$delegate);
        }
        return ResponseMapper.instance(ResponseMapper.INSTANCE, argument);
    }
}
