/*
 * Defines an Action that sets a LayerState's visibility and detaches it.
 */
package app.ui.base.feature.panel.action.registry;

import app.model.base.action.state.base.LayerState;
import app.ui.base.action.api.Action;

public interface ActionRegistry extends Action {
    void setVisible(LayerState p1, boolean p2);

    void detach(LayerState p1);

    /**
     * The static attach takes the registry as an explicit argument instead of being called on an
     * instance.
     */
    final class DefaultImpls {
        // Default implementation; does nothing.
        public static void attach(ActionRegistry registry, LayerState layerState) {
        }
    }
}
