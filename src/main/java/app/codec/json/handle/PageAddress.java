package app.codec.json.handle;

import app.codec.json.AccountModule;

/** The VIP web pages' address: the domain of the configuration the app registers. */
public final class PageAddress {
    public String getLabel() {
        return AccountModule.instance.config.getDomain();
    }
}
