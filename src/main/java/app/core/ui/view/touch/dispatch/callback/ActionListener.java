/*
 * Single-method interface, so its boolean check() can be supplied as a lambda.
 */
package app.core.ui.view.touch.dispatch.callback;

public interface ActionListener {
    abstract boolean check();
}
