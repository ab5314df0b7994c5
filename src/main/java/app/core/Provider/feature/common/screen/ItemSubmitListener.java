package app.core.Provider.feature.common.screen;

import app.base.Provider.event.util.Provider.ActionReporter;
import app.module.Provider.Provider.Provider.core.ActionGate;
import app.core.Provider.Provider.AppConfig;
import app.main.base.ui.editor.menu.MenuPresenter;

public class ItemSubmitListener
implements ActionGate.ActionListener {
    public final ItemSubmission this$1;

    public ItemSubmitListener(ItemSubmission submission) {
        this.this$1 = submission;
    }

    @Override
    public void onAction() {
        if (MenuPresenter.isReady(this.this$1.this$0)) {
            if (ItemSubmission.getItem(this.this$1) != null) {
                // Pending is set before submitting, and nothing here clears it, so a failed submit
                // leaves it set.
                ItemSubmission.getItem(this.this$1).setPending(true);
                MenuPresenter.submitItem(this.this$1.this$0, ItemSubmission.getItem(this.this$1), success -> {
                    if (success) {
                        if (MenuPresenter.getListener(this.this$1.this$0) != null) {
                            // The listener is read when the result arrives, not at submit time, so
                            // the null check belongs inside the callback.
                            MenuPresenter.getListener(this.this$1.this$0).onItemChanged(ItemSubmission.getItem(this.this$1));
                        }
                        ItemSubmission.updateItem(this.this$1, ItemSubmission.getItem(this.this$1));
                        MenuPresenter.getAdapter(this.this$1.this$0).update(ItemSubmission.getItem(this.this$1));
                    }
                });
                // This runs right after submitItem is called, not in the callback, so the panel
                // closes whether or not the submit succeeds.
                MenuPresenter.closePanel(this.this$1.this$0);
            }
        } else if (ItemSubmission.getItem(this.this$1) != null) {
            // Report the item only once, and only when reporting is possible.
            if (!AppConfig.isOffline()) {
                ActionReporter.report(ItemSubmission.getItem(this.this$1).getId());
                // The flag is set only after a report is sent. When offline, the item is still
                // submitted but stays unreported.
                ItemSubmission.getItem(this.this$1).setReported(true);
            }
            MenuPresenter.submitItem(this.this$1.this$0, ItemSubmission.getItem(this.this$1), success -> {
                if (success) {
                    if (MenuPresenter.getListener(this.this$1.this$0) != null) {
                        MenuPresenter.getListener(this.this$1.this$0).onItemChanged(ItemSubmission.getCurrentItem(this.this$1));
                    }
                    ItemSubmission.updateItem(this.this$1, ItemSubmission.getItem(this.this$1));
                    MenuPresenter.getAdapter(this.this$1.this$0).update(ItemSubmission.getItem(this.this$1));
                }
            });
            MenuPresenter.closePanel(this.this$1.this$0);
        }
    }
}
