package app.cache.pages.fetch;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The Gson instances of the app: a plain one and one that writes indented JSON. */
public final class GsonKt {
    private static final Gson PLAIN = new Gson();
    private static final Gson PRETTY = new GsonBuilder().setPrettyPrinting().create();

    private GsonKt() {
    }

    public static Gson selectGson(boolean pretty) {
        return pretty ? PRETTY : PLAIN;
    }

    public static String toPrettyJson(Object value) {
        return PRETTY.toJson(value);
    }
}
