package app.common.widget.host.container;

/** The container that hosts a panel. */
public interface HostContainer {
}
