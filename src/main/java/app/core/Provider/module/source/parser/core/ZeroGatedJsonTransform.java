/*
 * A one-argument Kotlin function that turns a response object into an ApiList of Entry through
 * ResponseMapper.commentUrl. Only when the captured long val$delegate is zero and the argument is
 * a JSONObject does emptyKey first run with the captured int val$count.
 */
package app.core.Provider.module.source.parser.core;

import org.json.JSONObject;

import app.core.Provider.model.data.Entry;
import app.core.main.data.model.ApiList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the JSON step only when the long value is zero, then wraps the argument.
 */
public final class ZeroGatedJsonTransform extends Lambda<ApiList<Entry>>
        implements Function1<Object, ApiList<Entry>> {

    public final long val$delegate;
    public final int val$count;

    public ZeroGatedJsonTransform(long delegate, int count) {
        super(1);
        val$delegate = delegate;
        val$count = count;
    }

    @Override
    public final ApiList<Entry> invoke(Object argument) {
        // For example, val$delegate of 5 with a JSONObject skips emptyKey, while 0 runs it; both
        // paths return commentUrl's result.
        if (val$delegate == 0L && argument instanceof JSONObject) {
            ResponseMapper.emptyKey(ResponseMapper.INSTANCE, (JSONObject) argument, val$count);
            return ResponseMapper.commentUrl(ResponseMapper.INSTANCE, argument);
        }
        return ResponseMapper.commentUrl(ResponseMapper.INSTANCE, argument);
    }
}
