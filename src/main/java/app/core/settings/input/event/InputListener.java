package app.core.settings.input.event;

/** The listener an input control holds. */
public interface InputListener {
}
