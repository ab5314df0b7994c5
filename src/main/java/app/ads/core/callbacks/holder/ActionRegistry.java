/*
 * Non-final AdFormat subclass that hands its constructor values to the superclass, then throws if
 * key, title or desc is null.
 */
package app.ads.core.callbacks.holder;

import util.text.decode.strings.StringDecoder;

import app.ads.core.callbacks.AdFormat;

import kotlin.jvm.internal.Intrinsics;

public class ActionRegistry extends AdFormat {
    public ActionRegistry(String key, String name, String title, String desc, long start, Long end) {
        super(key, name, title, desc, start, end);
        // Null checks follow super; name and the boxed end are not checked here.
        Intrinsics.checkNotNullParameter(key,  StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(title,  StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(desc,  StringDecoder.decode(""));
    }
}
