package galbeBex;

import android.app.Dialog;
import android.content.Context;

/** A dialog screen that its listeners close. */
public class ClosableScreen extends Dialog {
    public ClosableScreen(Context context) {
        super(context);
    }

    public static void dismiss(ClosableScreen screen) {
        screen.dismiss();
    }
}
