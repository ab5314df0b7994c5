/* Stand-in for the account SDK: the result of the client's start. */
package popup.sdk.client.core.callback;

import android.os.Bundle;

public interface ResultListener {
    void onResult(int code, Bundle extras);
}
