package app.core.media.util.image.filter.effect;

import app.graphics.media.media.media.gl.base.GlFilter;

/** A GL filter named by its class, from a vertex and a fragment source. */
public class ActionRegistry extends GlFilter {
    public ActionRegistry(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader, ActionRegistry.class.getSimpleName());
    }
}
