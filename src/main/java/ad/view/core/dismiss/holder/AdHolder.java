package ad.view.core.dismiss.holder;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Holds whether a native ad is showing, and the action that closes it. */
public final class AdHolder {
    public boolean showing;
    public Function1<? super AdHolder, Unit> closeAction;

    public void setShowing(boolean showing) {
        this.showing = showing;
        Log.i("AdHolder", "showing " + showing);
    }

    public void close() {
        if (closeAction != null) {
            closeAction.invoke(this);
        }
    }
}
