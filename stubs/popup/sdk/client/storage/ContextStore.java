/* Stand-in for the account SDK: keeps the context it was started with. */
package popup.sdk.client.storage;

import android.content.Context;

public final class ContextStore {
    private static Context context;

    private ContextStore() {
    }

    public static void save(Context context, String key) {
        ContextStore.context = context.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
