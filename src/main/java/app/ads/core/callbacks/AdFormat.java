package app.ads.core.callbacks;

/** An ad entry: its key, name, title, description and time span (end may be open). */
public class AdFormat {
    public final String key;
    public final String name;
    public final String title;
    public final String desc;
    public final long start;
    public final Long end;

    public AdFormat(String key, String name, String title, String desc, long start, Long end) {
        this.key = key;
        this.name = name;
        this.title = title;
        this.desc = desc;
        this.start = start;
        this.end = end;
    }
}
