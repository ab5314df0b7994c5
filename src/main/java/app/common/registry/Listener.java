package app.common.registry;

/** A listener kept in a registry. */
public interface Listener {
}
