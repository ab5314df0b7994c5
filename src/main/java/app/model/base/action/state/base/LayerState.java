package app.model.base.action.state.base;

/** The layer state a panel action shows or detaches. */
public class LayerState {
}
