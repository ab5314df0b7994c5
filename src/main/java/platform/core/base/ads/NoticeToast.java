package platform.core.base.ads;

import android.content.Context;
import android.widget.Toast;

/** Shows the account SDK's notice (its message comes with the event). */
public final class NoticeToast {
    private NoticeToast() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
