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
    public TrackItem author;
    public TrackPanel getCount;
    public int delegate;

    public ActionGate.ActionListener subtitleSource;

    public TrackMenuCallback(MenuPresenter presenter) {
        this.presenter = presenter;
        this.author = null;
        this.subtitleSource = new DelayedRefreshTask(this);
    }

    public static TrackItem getAuthor(TrackMenuCallback callback) {
        return callback.author;
    }

    public static TrackPanel getContainer(TrackMenuCallback callback) {
        return callback.getCount;
    }

    @Override
    public void getName(TrackItem listener, TrackPanel provider) {
        this.author = listener;
        if (listener != null) {
            MenuPresenter.setTitle(presenter, listener.getName());
            MenuPresenter.setHint(presenter, StringDecoder.decode(""));
        }

        this.getCount = provider;
        MenuPresenter.attachSource(this.presenter, this.subtitleSource);
    }

    @Override
    public void setDelegate(int state) {
        this.delegate = state;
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
        if (MenuPresenter.getAdManager(this.presenter).size() >= 15) {
            String tip = String.format(MenuPresenter.getContext(this.presenter).getResources().getString(R.string.vd), Integer.valueOf(15));
            ToastUtils.show(tip);
            return;
        }
        if (this.delegate == 4 || this.delegate == 5) {
            this.presenter.handleItem(item);
        }
        if (MenuPresenter.getPendingItem(this.presenter) != null) {
            MenuPresenter.replaceAd(this.presenter, MenuPresenter.getPendingItem(this.presenter), item.getIndex(), item.getName());
            close();
            return;
        }
        int type = (this.delegate == 4) ? 0 : 2;
        MenuPresenter.getAdManager(this.presenter).load(item, MenuPresenter.getEditor(this.presenter), type, () -> MenuPresenter.refresh(this.presenter));
    }

    @Override
    public void onProgress(int progress) {
        ProgressReporter.report(this, progress);
    }
}
