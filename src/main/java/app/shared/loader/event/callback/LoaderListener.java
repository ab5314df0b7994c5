package app.shared.loader.event.callback;

/** Listens to a loader. */
public interface LoaderListener {
}
