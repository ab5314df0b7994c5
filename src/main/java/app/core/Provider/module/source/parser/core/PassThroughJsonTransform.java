package app.core.Provider.module.source.parser.core;

import app.core.Provider.module.data.shared.response.parser.Entry;
import app.core.Provider.module.model.BannerFragment;

import lang.runtime.ActionRegistry.AdPlacementKey;
import lang.runtime.support.LambdaBase;

/**
 * Wraps the argument without any JSON step.
 */
public final class PassThroughJsonTransform extends LambdaBase<BannerFragment<Entry>>
        implements AdPlacementKey<Object, BannerFragment<Entry>> {

    /**
     * Holds no fields, so this one shared instance can serve every caller.
     */
    public static final PassThroughJsonTransform delegate = new PassThroughJsonTransform();

    public PassThroughJsonTransform() {
        super(1);
    }

    @Override
    public final BannerFragment<Entry> invoke(Object argument) {
        // No type check: every argument, null included, goes straight to the wrap.
        return ResponseMapper.delegate(ResponseMapper.INSTANCE, argument);
    }
}
