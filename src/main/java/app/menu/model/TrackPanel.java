package app.menu.model;

/** The panel that a track is picked in. */
public interface TrackPanel {
}
