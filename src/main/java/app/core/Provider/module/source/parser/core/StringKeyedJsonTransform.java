package app.core.Provider.module.source.parser.core;

import org.json.JSONObject;

import app.core.Provider.module.model.BannerFragment;
import app.feature.Provider.parser.listing.Item;

import lang.runtime.ActionRegistry.AdPlacementKey;
import lang.runtime.support.LambdaBase;

/**
 * Runs the JSON step with the captured string, then wraps the argument.
 */
public final class StringKeyedJsonTransform extends LambdaBase<BannerFragment<Item>>
        implements AdPlacementKey<Object, BannerFragment<Item>> {

    public final String val$delegate;

    public StringKeyedJsonTransform(String delegate) {
        super(1);
        val$delegate = delegate;
    }

    @Override
    public final BannerFragment<Item> invoke(Object argument) {
        // No flag here: every JSONObject gets the step with the captured string; null and other
        // arguments skip it.
        if (argument instanceof JSONObject) {
            ResponseMapper.barrageKey(ResponseMapper.INSTANCE, (JSONObject) argument, val$delegate);
        }
        // Reached on every call, after the step if it ran.
        return ResponseMapper.instance(ResponseMapper.INSTANCE, argument);
    }
}
