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

/**
 * Loading dialog that shows an animation and a description while a TransitionPresenter is
 * attached.
 */
public final class TransitionDialog extends BaseDialog {

    public final TransitionPresenter getCount;

    public LoadingAnimationView subtitleSource;
    public TextView category;

    /**
     * Views may come back null if the layout lacks the ids, so every later use is null-checked.
     */
    public TransitionDialog(Context context, TransitionPresenter counter) {
        super(context);
        getCount = counter;
        setContentView(R.layout.dialog_photo_transition);

        subtitleSource = findViewById(R.id.full_screen_loading);
        category = findViewById(R.id.desc);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getCount != null) {
            // Attached here and detached in onStop, so the presenter is bound only while the
            // dialog is started.
            getCount.attach(getContext());
        }
        if (subtitleSource != null) {
            subtitleSource.setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
            subtitleSource.setAnimation(R.raw.face_recognition);

            if (!subtitleSource.isAnimating()) {
                subtitleSource.playAnimation();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getCount != null) {
            getCount.detach(getContext());
        }
        if (subtitleSource != null) {
            subtitleSource.cancelAnimation();
        }
    }

    // Back press is ignored while this dialog is shown.
    @Override
    public void onBackPressed() {

    }

    public final void setDesc(String desc) {
        if (category != null) {
            category.setText(desc);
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
