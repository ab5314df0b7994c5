/*
 * A one-argument Kotlin function that turns a response object into an ApiList of Entry through
 * ResponseMapper.INSTANCE, using the flag and long captured at construction. When val$delegate is
 * true and the argument is a JSONObject, emptyPrefix runs on it before instanceHolder; otherwise
 * only instanceHolder runs.
 */
package app.core.Provider.module.source.parser.core;

import org.json.JSONObject;

import app.core.Provider.model.data.Entry;
import app.core.main.data.model.ApiList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the JSON step when the flag is set, then wraps the argument.
 */
public final class FlaggedJsonTransform extends Lambda<ApiList<Entry>>
        implements Function1<Object, ApiList<Entry>> {

    public final boolean val$delegate;
    public final long val$timeout;

    public FlaggedJsonTransform(boolean delegate, long timeout) {
        super(1);
        val$delegate = delegate;
        val$timeout = timeout;
    }

    @Override
    public final ApiList<Entry> invoke(Object argument) {
        // A null argument fails instanceof, so it skips emptyPrefix even when the flag is set.
        if (val$delegate && argument instanceof JSONObject) {
            ResponseMapper.emptyPrefix(ResponseMapper.INSTANCE, (JSONObject) argument, val$timeout);
            return ResponseMapper.instanceHolder(ResponseMapper.INSTANCE, argument, val$timeout);
        }
        return ResponseMapper.instanceHolder(ResponseMapper.INSTANCE, argument, val$timeout);
    }
}
