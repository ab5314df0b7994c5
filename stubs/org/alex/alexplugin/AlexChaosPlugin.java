/* Stand-in for a web bridge plugin of which nothing but its class is named: it exposes nothing to the page. */
package org.alex.alexplugin;

import android.app.Activity;

public final class AlexChaosPlugin {
    public AlexChaosPlugin(Activity activity) {
    }
}
