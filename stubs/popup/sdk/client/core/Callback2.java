/*
 * Stand-in for the account SDK's client. The real client talks to the account server, which is
 * not here: start() keeps the client as the running one, and its events reach the host only
 * from whoever plays the server.
 */
package popup.sdk.client.core;

import android.content.Context;

import popup.sdk.client.core.callback.AdContainer;
import popup.sdk.client.core.callback.AdFormat;
import popup.sdk.client.core.callback.ResultListener;
import popup.sdk.client.core.callback.TokenCallback;

public final class Callback2 {
    public static Builder running;

    private Callback2() {
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        public final Context context;
        public AdContainer delegate;
        public AdFormat host;
        public boolean enabled;
        public ResultListener listener;
        public TokenCallback token;

        Builder(Context context) {
            this.context = context;
        }

        public void setDelegate(AdContainer delegate) {
            this.delegate = delegate;
        }

        public void setHost(AdFormat host) {
            this.host = host;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setListener(ResultListener listener) {
            this.listener = listener;
        }

        public void setToken(TokenCallback token) {
            this.token = token;
        }

        public void start() {
            running = this;
        }
    }
}
