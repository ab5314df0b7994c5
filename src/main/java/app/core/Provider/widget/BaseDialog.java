package app.core.Provider.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** The base of the app's dialogs that show a layout of their own, with no title bar. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
