package app.imagefx.core.filters.pipeline;

import java.util.HashMap;
import java.util.Map;

/** The chain's head: the intensity of each adjustment key. */
public class AdjustValuesFilter extends glfx.engine.core.filter.BaseFilter {
    public final Map<String, Float> values = new HashMap<>();

    public void apply(String key, float value) {
        values.put(key, value);
    }
}
