package app.module.Provider.feature.photo;

import android.content.Context;
import android.widget.TextView;

import galbeBex.LoadingAnimationView;

import app.module.Provider.feature.StringDecoder;
import app.module.Provider.dialog.util.AdInstances;
import app.module.Provider.widget.ActionRegistry;
import app.app.R;

import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980;
import u92abu5129.u92abu5129_2;

/**
 * Loading dialog that shows an animation and a description while a TransitionPresenter is
 * attached.
 */
public final class TransitionDialog extends ActionRegistry {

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

            if (!subtitleSource.潒咆輙仒蹉谡蠌纓()) {
                subtitleSource.啚鐜礂玓赕廒鮲();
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
            subtitleSource.縔龍锈颙麧鈽厨镴饡();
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
     * AdInstances.register.
     */
    public final void dismiss(u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980<u92abu5129_2> onDismiss) {
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        AdInstances.register(this);
    }
}
