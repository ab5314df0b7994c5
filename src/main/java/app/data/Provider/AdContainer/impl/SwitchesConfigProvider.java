/*
 * Supplies a ConfigProvider whose int, long and string lookups are read from KeyValueStore, with
 * the caller's key and default passed straight through. The prefix, suffix and name are constant
 * strings returned through StringDecoder.
 */
package app.data.Provider.AdContainer.impl;

import app.data.Provider.AdContainer.StringDecoder;

import storage.settings.core.KeyValueStore;

public class SwitchesConfigProvider extends AdSettings.base.ConfigProvider {

    @Override
    public String getPrefix() {
        return StringDecoder.decode("");
    }

    /**
     * Each getter forwards the key unchanged; no prefix or suffix is added to it here.
     */
    @Override
    public int getInt(String key, int defaultValue) {
        return KeyValueStore.getInt(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return KeyValueStore.getStr(key, defaultValue);
    }

    @Override
    public String getSuffix() {
        return StringDecoder.decode("");
    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return KeyValueStore.getLong(key, defaultValue);
    }
}
