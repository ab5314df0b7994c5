/*
 * Starts playback of the host's item when an action fires: the presenter is asked for a clip, and
 * only a positive callback plays the item and marks it playing and current.
 */
package app.core.Provider.ui.module.menu;

import app.module.Provider.Provider.Provider.core.ActionGate;
import app.core.Provider.Provider.AdStatus;
import app.main.base.ui.editor.menu.MenuPresenter;

public class ClipSelectionListener implements ActionGate.ActionListener {
    public final ClipHost owner;

    public ClipSelectionListener(ClipHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        // Without an item, nothing is logged, requested or refreshed.
        if (owner.getItem() == null) return;
        if (!AdStatus.isReady()) {
            app.lib.Provider.item.log.Provider.EventTracker.log(owner.getItem().getName());
            owner.getItem().setBusy(true);
        }
        MenuPresenter.requestClip(owner.presenter, owner.getItem(), hasUrl -> {
            if (hasUrl) {
                MenuPresenter.getPlayer(owner.presenter).getController().play(owner.getItem());
                owner.setPlaying(true);
                owner.setCurrent(owner.getItem());
            }
        });
        // This runs as soon as requestClip returns, not from inside the callback, so it does not
        // wait for the URL result.
        MenuPresenter.updateUi(owner.presenter);
    }
}
