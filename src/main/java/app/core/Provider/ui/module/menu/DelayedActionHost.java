/*
 * Holds a menu presenter, a track item, a target object and a fixed int state for a
 * DelayedActionRunner built on this host; only the runner is created here, the other four come
 * from the caller.
 */
package app.core.Provider.ui.module.menu;

import app.core.Provider.ui.data.entity.action.item.TrackItem;
import app.main.base.ui.editor.menu.MenuPresenter;

/** A menu widget and the state (0 start, 1 stop) that its listener puts it in. */
public class DelayedActionHost {
    public final MenuPresenter presenter;
    public final TrackItem item;
    public final Object target;
    public final int state;
    /**
     * Created during field initialization, before the constructor body runs, so a runner
     * constructor that read presenter, item, target or state would see null or 0.
     */
    public final DelayedActionRunner listener = new DelayedActionRunner(this);

    public DelayedActionHost(MenuPresenter presenter, TrackItem item, Object target, int state) {
        this.presenter = presenter;
        this.item = item;
        this.target = target;
        this.state = state;
    }

    public TrackItem getItem() {
        return item;
    }

    public Object getTarget() {
        return target;
    }

    public int getState() {
        return state;
    }
}
