package app.core.render.option;

/** Options for a new picture layer. */
public class LayerOptions {
}
