package Provider.platform.client.engine.ui.widget.registry.target;

/** The target an edit history records for. */
public interface ActionTarget {
}
