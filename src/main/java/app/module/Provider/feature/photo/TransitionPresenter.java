package app.module.Provider.feature.photo;

import android.content.Context;

/** The photo transition's presenter: it holds the context of the dialog it is attached to. */
public class TransitionPresenter {
    public Context context;

    public void attach(Context context) {
        this.context = context;
    }

    public void detach(Context context) {
        this.context = null;
    }
}
