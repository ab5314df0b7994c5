/*
 * Pairs a clip's track item and menu presenter with a ClipSelectionListener built on this host,
 * plus a mutable playing flag and current track. The listener gets the host during field
 * initialization, before the constructor body assigns presenter and item.
 */
package app.core.Provider.ui.module.menu;

import app.core.Provider.ui.data.entity.action.item.TrackItem;
import app.main.base.ui.editor.menu.MenuPresenter;

/** A clip of the clip list: its listener plays it. */
public class ClipHost {
    public final MenuPresenter presenter;
    public final TrackItem item;
    public final ClipSelectionListener listener = new ClipSelectionListener(this);
    public boolean playing;
    public TrackItem current;

    public ClipHost(MenuPresenter presenter, TrackItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    public TrackItem getItem() {
        return item;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setCurrent(TrackItem current) {
        this.current = current;
    }
}
