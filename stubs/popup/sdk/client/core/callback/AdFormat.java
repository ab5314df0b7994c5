/* Stand-in for the account SDK: the app's handler of the client's events. */
package popup.sdk.client.core.callback;

import android.content.Context;

public interface AdFormat {
    void onEvent(Context context, int code, String extras);
}
