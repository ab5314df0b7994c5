package app.ads.core.callbacks.actions;

import util.text.decode.strings.StringDecoder;

import app.ads.core.callbacks.AdFormat;

import base.lang.preconditions.BundleHelper;

public final class ActionListener extends AdFormat {
    public ActionListener(String key, String name, String title, String desc, long start, Long end) {
        super(key, name, title, desc, start, end);
        BundleHelper.checkNotNull(key,  StringDecoder.decode(""));
        BundleHelper.checkNotNull(title,  StringDecoder.decode(""));
        BundleHelper.checkNotNull(desc,  StringDecoder.decode(""));
    }
}
