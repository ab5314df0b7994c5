/*
 * Connects a track picker to the menu presenter. bind stores the track and panel and re-attaches
 * the refresh task, scroll events pass their offsets on, and dismiss and close run the same reset.
 * A selection is rejected with a toast when the list is full, replaces the pending item if there
 * is one, or else loads into the track list and refreshes afterwards.
 */
package app.core.Provider.ui.module.menu;

import com.myxjandroid.cameraorpcts.R;

import app.menu.model.TrackPanel;
import app.module.Provider.Provider.Provider.core.ActionGate;
import app.ui.core.core.ToastUtils;
import app.core.Provider.ui.module.listener.ProgressReporter;
import app.core.Provider.ui.module.listener.TrackPickerListener;
import app.core.Provider.ui.data.entity.action.item.TrackItem;
import app.core.Provider.ui.StringDecoder;
import app.core.Provider.internal.events.panel.DelayedRefreshTask;
import app.main.base.ui.editor.menu.MenuPresenter;

/**
 * Handles track menu callbacks.
 */
public class TrackMenuCallback implements TrackPickerListener {
    public final MenuPresenter presenter;
    public TrackItem track;
    public TrackPanel panel;
    public int state;

    /**
     * Created once in the constructor and attached to the presenter again on every bind call.
     */
    public ActionGate.ActionListener refreshTask;

    public TrackMenuCallback(MenuPresenter presenter) {
        this.presenter = presenter;
        this.track = null;
        this.refreshTask = new DelayedRefreshTask(this);
    }

    public static TrackItem getTrack(TrackMenuCallback callback) {
        return callback.track;
    }

    public static TrackPanel getPanel(TrackMenuCallback callback) {
        return callback.panel;
    }

    @Override
    public void bind(TrackItem track, TrackPanel panel) {
        this.track = track;
        if (track != null) {
            MenuPresenter.setTitle(presenter, track.getName());
            MenuPresenter.setHint(presenter, StringDecoder.decode(""));
        }

        this.panel = panel;
        MenuPresenter.attachSource(this.presenter, this.refreshTask);
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void onScroll(int state, float offset, int percent) {
        MenuPresenter.updateScroll(presenter, offset, percent);
    }

    @Override
    public void dismiss() {
        MenuPresenter.updateScroll(presenter, 0.0f, 0);
        MenuPresenter.hideMenu(presenter);
        MenuPresenter.setActiveItem(presenter, null);
        MenuPresenter.getEditor(presenter).setEditMode(0);
    }

    @Override
    public void close() {
        MenuPresenter.updateScroll(presenter, 0.0f, 0);
        MenuPresenter.hideMenu(presenter);
        MenuPresenter.setActiveItem(presenter, null);
        MenuPresenter.getEditor(presenter).setEditMode(0);
    }

    @Override
    public void onSelected(TrackItem item) {
        // The cap is 15 tracks: at 15 or more, the formatted message is shown and the selection is
        // dropped before any other step.
        if (MenuPresenter.getTracks(this.presenter).size() >= 15) {
            String tip = String.format(MenuPresenter.getContext(this.presenter).getResources().getString(R.string.vd), Integer.valueOf(15));
            ToastUtils.show(tip);
            return;
        }
        // This runs before the pending check, so for states 4 and 5 handleItem is called even when
        // the item then only replaces the pending one.
        if (this.state == 4 || this.state == 5) {
            this.presenter.handleItem(item);
        }
        // A pending item takes the selected index and name, then the menu closes and the load
        // below is skipped.
        if (MenuPresenter.getPendingItem(this.presenter) != null) {
            MenuPresenter.replaceTrack(this.presenter, MenuPresenter.getPendingItem(this.presenter), item.getIndex(), item.getName());
            close();
            return;
        }
        // State 4 loads with type 0; every other state, including 5, loads with type 2.
        int type = (this.state == 4) ? 0 : 2;
        MenuPresenter.getTracks(this.presenter).load(item, MenuPresenter.getEditor(this.presenter), type, () -> MenuPresenter.refresh(this.presenter));
    }

    @Override
    public void onProgress(int progress) {
        ProgressReporter.report(this, progress);
    }
}
