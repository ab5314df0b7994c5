/*
 * Turns a screen key into a new fragment instance, building a fresh object on each call. A key
 * that matches none of the cases yields an AdLoader.
 */
package app.core.Provider.common.modules.screens.Provider.banner;

import app.core.Provider.common.StringDecoder;

public final class ScreenFactory {

    /**
     * key must not be null, since hashCode is called on it.
     */
    public static final ScreenFragment createFragment(String key) {
        // Each key is matched by its hash first, then by the decoded string
        switch (key.hashCode()) {
            case 1018011361:
                if (!key.equals(StringDecoder.decode(""))) {
                    // Breaking here instead of returning sends a key that only shares a hash with
                    // the expected one to the AdLoader fallback below.
                    break;
                }
                return new BannerFragment();
            case 1294103254:
                if (!key.equals(StringDecoder.decode(""))) {
                    break;
                }
                return new NavigationContext();
            case 1307802003:
                if (!key.equals(StringDecoder.decode(""))) {
                    break;
                }
                return new DataRepository();
            case 1570040239:
                if (!key.equals(StringDecoder.decode(""))) {
                    break;
                }
                return new AdLoader();
            case 2128851821:
                if (!key.equals(StringDecoder.decode(""))) {
                    break;
                }
                return new BannerHelper();
            default:
                break;
        }
        return new AdLoader();
    }
}
