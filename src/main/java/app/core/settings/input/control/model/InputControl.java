/*
 * Holds an input listener and an enabled flag; setListener replaces both together, and the
 * listener may be null.
 */
package app.core.settings.input.control.model;

import app.core.settings.input.event.InputListener;

public class InputControl {

    public InputListener listener;
    public boolean enabled;

    public void setListener(final InputListener listener, final boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }
}
