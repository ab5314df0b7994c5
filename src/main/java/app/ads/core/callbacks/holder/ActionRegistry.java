package app.ads.core.callbacks.holder;

import util.text.decode.strings.StringDecoder;

import app.ads.core.callbacks.AdFormat;

import base.lang.preconditions.BundleHelper;

public class ActionRegistry extends AdFormat {
    public ActionRegistry(String key, String name, String title, String desc, long start, Long end) {
        super(key, name, title, desc, start, end);
        BundleHelper.checkNotNull(key,  StringDecoder.decode(""));
        BundleHelper.checkNotNull(title,  StringDecoder.decode(""));
        BundleHelper.checkNotNull(desc,  StringDecoder.decode(""));
    }
}
