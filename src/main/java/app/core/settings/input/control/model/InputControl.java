package app.core.settings.input.control.model;

public class InputControl {

    /**
     * Fully qualified because this class shares the simple name InputControl.
     */
    public app.core.settings.input.event.InputListener listener;
    public boolean enabled;

    public void setListener(final app.core.settings.input.event.InputListener listener, final boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }
}
