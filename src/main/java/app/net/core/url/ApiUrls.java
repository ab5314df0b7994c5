/*
 * Builds the app's API URLs, most of them as a base URL plus a fixed path suffix. The static block
 * fills the store keys, the suffixes, a default base from ApiHost's domain and a second default,
 * hint. Each getter reads KeyValueStore on every call, so a newly stored value takes effect on the
 * next call, and it logs the URL it picked.
 */
package app.net.core.url;

import app.codec.json.ApiHost;
import app.net.core.log.NetLog;
import app.util.core.text.StringDecoder;

import kotlin.LazyKt;
import storage.settings.core.KeyValueStore;

public final class ApiUrls {
    public static final ApiUrls instance;
    public static final String logTag;
    public static final String prefsGroup;
    public static final String urlKey;
    public static final String delegate;
    public static final String author;
    public static final String getCount;
    public static final String subtitleSource;
    public static final String category;
    public static final String url;
    public static final String ownerName;
    public static final String subtitle;
    public static final String labelText;
    public static final String color;
    public static final String hint;
    public static String defaultUrl;

    static {
        logTag = StringDecoder.instance("");
        prefsGroup = StringDecoder.instance("");
        urlKey = StringDecoder.instance("");
        delegate = StringDecoder.instance("");
        author = StringDecoder.instance("");
        getCount = StringDecoder.instance("");
        subtitleSource = StringDecoder.instance("");
        category = StringDecoder.instance("");
        url = StringDecoder.instance("");
        StringDecoder.instance("");
        StringDecoder.instance("");
        ownerName = StringDecoder.instance("");
        subtitle = StringDecoder.instance("");
        labelText = StringDecoder.instance("");
        color = StringDecoder.instance("");
        StringDecoder.instance("");
        instance = new ApiUrls();

        String str = StringDecoder.instance("");
        // In environment 1, hint is the prefix plus the domain alone; in environment 2, a further
        // piece and ApiHost's url() are appended.
        hint = str + ApiHost.Companion.instance().getDomain() + ((ApiEnvironment.instance.environment() == 2) ? (StringDecoder.instance("") + ApiHost.Companion.instance().url()) : "");

        // The default base ends in a slash, so the suffixes the getters append follow it directly.
        defaultUrl = StringDecoder.instance("") + ApiHost.Companion.instance().getDomain() + "/";
        LazyKt.lazy(NetClientFactory.INSTANCE);
    }

    public final String url() {
        // a stored value overrides the built-in default
        String stored = KeyValueStore.instance.getString(prefsGroup, urlKey, defaultUrl);
        // The default passed to getString covers a missing key; this check also falls back when
        // the store returns null.
        String url = (stored == null) ? defaultUrl : stored;
        NetLog.log(StringDecoder.instance("") + url, logTag);
        return url;
    }

    public final String getCount() {
        return url() + subtitle;
    }

    public final String label() {
        return url() + ownerName;
    }

    public final String category() {
        return url() + labelText;
    }

    public final String subtitleSource() {
        // Unlike url(), this reads its own key with hint as the default, and mask 2 makes it log
        // under NetLog's own tag.
        String stored = KeyValueStore.instance.getString(prefsGroup, author, hint);
        String url = (stored == null) ? hint : stored;
        NetLog.log$default(StringDecoder.instance("") + url, null, 2, null);
        return url;
    }

    public final String instance() {
        return url() + category;
    }

    public final String delegate() {
        return url() + getCount;
    }

    public final String path() {
        return url() + subtitleSource;
    }

    public final String author() {
        return url() + url;
    }

    public final String host2() {
        return url() + color;
    }

    public final String color() {
        // Falls back to ApiHost's subtitle() rather than to the base URL.
        String stored = KeyValueStore.instance.getString(prefsGroup, delegate, ApiHost.Companion.instance().subtitle());
        String text = (stored == null) ? ApiHost.Companion.instance().subtitle() : stored;
        NetLog.log(StringDecoder.instance("") + text, logTag);
        return text;
    }
}
