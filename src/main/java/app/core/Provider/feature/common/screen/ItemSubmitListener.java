/*
 * Handles a submit action for the item held by an ItemSubmission. When the presenter is ready it
 * marks the item pending. Otherwise it first reports the item's id, unless offline, and flags the
 * item reported. Both paths pass the item to MenuPresenter.submitItem and then close the panel. On
 * a successful result the callback notifies the presenter's listener if one is set, stores the
 * item back into the owner and refreshes the adapter entry.
 */
package app.core.Provider.feature.common.screen;

import app.base.Provider.event.util.Provider.ActionReporter;
import app.module.Provider.Provider.Provider.core.ActionGate;
import app.core.Provider.Provider.AppConfig;
import app.main.base.ui.editor.menu.MenuPresenter;

public class ItemSubmitListener
implements ActionGate.ActionListener {
    public final ItemSubmission owner;

    public ItemSubmitListener(ItemSubmission submission) {
        this.owner = submission;
    }

    @Override
    public void onAction() {
        // Presenter readiness picks the path, and with a null item neither path does anything.
        if (MenuPresenter.isReady(this.owner.presenter)) {
            if (ItemSubmission.getItem(this.owner) != null) {
                ItemSubmission.getItem(this.owner).setPending(true);
                // The success callback re-reads the item from the owner rather than capturing it,
                // so it sees whatever item the owner holds when the callback runs.
                MenuPresenter.submitItem(this.owner.presenter, ItemSubmission.getItem(this.owner), success -> {
                    if (success) {
                        if (MenuPresenter.getListener(this.owner.presenter) != null) {
                            MenuPresenter.getListener(this.owner.presenter).onItemChanged(ItemSubmission.getItem(this.owner));
                        }
                        ItemSubmission.updateItem(this.owner, ItemSubmission.getItem(this.owner));
                        MenuPresenter.getAdapter(this.owner.presenter).update(ItemSubmission.getItem(this.owner));
                    }
                });
                // The panel is closed as soon as submitItem returns, without waiting for the
                // success flag.
                MenuPresenter.closePanel(this.owner.presenter);
            }
        } else if (ItemSubmission.getItem(this.owner) != null) {
            // Report the item only once, and only when reporting is possible.
            if (!AppConfig.isOffline()) {
                ActionReporter.report(ItemSubmission.getItem(this.owner).getId());
                ItemSubmission.getItem(this.owner).setReported(true);
            }
            MenuPresenter.submitItem(this.owner.presenter, ItemSubmission.getItem(this.owner), success -> {
                if (success) {
                    if (MenuPresenter.getListener(this.owner.presenter) != null) {
                        MenuPresenter.getListener(this.owner.presenter).onItemChanged(ItemSubmission.getCurrentItem(this.owner));
                    }
                    ItemSubmission.updateItem(this.owner, ItemSubmission.getItem(this.owner));
                    MenuPresenter.getAdapter(this.owner.presenter).update(ItemSubmission.getItem(this.owner));
                }
            });
            MenuPresenter.closePanel(this.owner.presenter);
        }
    }
}
