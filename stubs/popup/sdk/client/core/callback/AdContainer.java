/* Stand-in for the account SDK: what the app tells the client about itself. */
package popup.sdk.client.core.callback;

import android.os.Bundle;

public interface AdContainer {
    String getAppId();

    String getChannelId();

    String getHost();

    int[] getSizes();

    String getNonce();

    Bundle getExtras();

    boolean isEnabled();

    String getName();

    String getToken();
}
