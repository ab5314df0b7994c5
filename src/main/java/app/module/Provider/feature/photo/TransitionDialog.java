/*
 * A dialog that, while started, keeps the given presenter attached to its context and plays a
 * loading animation; stopping detaches the presenter and cancels the animation. setDesc changes
 * the description text, and dismiss runs an optional callback before closing. Back presses do
 * nothing, so the dialog closes only through code. A null presenter is allowed; then only the
 * animation and text are handled.
 */
package app.module.Provider.feature.photo;

import android.content.Context;
import android.widget.TextView;

import galbeBex.LoadingAnimationView;

import app.module.Provider.feature.StringDecoder;
import app.core.Provider.widget.BaseDialog;
import app.helper.core.view.dialog.support.core.DialogUtils;
import app.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransitionDialog extends BaseDialog {

    public final TransitionPresenter presenter;

    public LoadingAnimationView loadingView;
    public TextView descView;

    public TransitionDialog(Context context, TransitionPresenter presenter) {
        super(context);
        this.presenter = presenter;
        setContentView(R.layout.dialog_photo_transition);

        // findViewById returns null when the id is not in the inflated layout, which is why each
        // later use of these views checks for null.
        loadingView = findViewById(R.id.full_screen_loading);
        descView = findViewById(R.id.desc);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attach here pairs with detach in onStop, so the presenter stays bound only between start
        // and stop, across repeated cycles.
        if (presenter != null) {
            presenter.attach(getContext());
        }
        if (loadingView != null) {
            loadingView.setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
            loadingView.setAnimation(R.raw.face_recognition);

            // Skips restarting playback if the animation is already running.
            if (!loadingView.isAnimating()) {
                loadingView.playAnimation();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.detach(getContext());
        }
        if (loadingView != null) {
            loadingView.cancelAnimation();
        }
    }

    // Back press is ignored while this dialog is shown.
    @Override
    public void onBackPressed() {

    }

    public final void setDesc(String desc) {
        if (descView != null) {
            descView.setText(desc);
        }
    }

    /**
     * A null callback is skipped; a given one runs before this dialog is passed to
     * DialogUtils.dismiss.
     */
    public final void dismiss(Function0<Unit> onDismiss) {
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        DialogUtils.dismiss(this);
    }
}
