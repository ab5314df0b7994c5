/*
 * A one-argument Kotlin function that hands any response object straight to
 * ResponseMapper.delegate and returns its ApiList of Entry, with no JSON step and no captured
 * state.
 */
package app.core.Provider.module.source.parser.core;

import app.core.Provider.model.data.Entry;
import app.core.main.data.model.ApiList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps the argument without any JSON step.
 */
public final class PassThroughJsonTransform extends Lambda<ApiList<Entry>>
        implements Function1<Object, ApiList<Entry>> {

    /**
     * Holds no fields, so this one shared instance can serve every caller.
     */
    public static final PassThroughJsonTransform delegate = new PassThroughJsonTransform();

    public PassThroughJsonTransform() {
        super(1);
    }

    @Override
    public final ApiList<Entry> invoke(Object argument) {
        return ResponseMapper.delegate(ResponseMapper.INSTANCE, argument);
    }
}
