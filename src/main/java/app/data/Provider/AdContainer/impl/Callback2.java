package app.data.Provider.AdContainer.impl;

import app.data.Provider.AdContainer.StringDecoder;

import storage.settings.core.AdContainer;

public class Callback2 extends AdSettings.base.Callback2 {

    @Override
    public String getPrefix() {
        return StringDecoder.decode("");
    }

    @Override
    public int getIndex(String key, int defaultValue) {
        return AdContainer.getInt(key, defaultValue);
    }

    @Override
    public String mergeStrings(String param, String param1) {
        return AdContainer.getStr(param, param1);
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
    public long getTimeout(String key, long defaultValue) {
        return AdContainer.getLong(key, defaultValue);
    }
}
