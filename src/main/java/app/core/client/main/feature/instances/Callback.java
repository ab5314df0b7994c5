package app.core.client.main.feature.instances;

/** A feature callback. */
public interface Callback {
}
