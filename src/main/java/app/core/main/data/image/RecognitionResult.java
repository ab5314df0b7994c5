/*
 * Immutable value object for one recognition hit: every field is final and set once.
 */
package app.core.main.data.image;

/** One thing the image API recognised, with the region it takes up in an image of the given size. */
public final class RecognitionResult {
    public final int id;
    public final String name;
    public final int score;
    public final int type;
    public final int index;
    public final String label;
    public final Region region;
    public final int width;
    public final int height;
    public final String requestId;
    public final String url;
    public final ResultInfo info;
    public final String extra;

    /**
     * Stores the thirteen values in field order without checks, so nulls for name, label, region,
     * requestId, url, info or extra pass straight through; objects are kept as the references
     * given.
     */
    public RecognitionResult(int id, String name, int score, int type, int index, String label, Region region,
            int width, int height, String requestId, String url, ResultInfo info, String extra) {
        this.id = id;
        this.name = name;
        this.score = score;
        this.type = type;
        this.index = index;
        this.label = label;
        this.region = region;
        this.width = width;
        this.height = height;
        this.requestId = requestId;
        this.url = url;
        this.info = info;
        this.extra = extra;
    }
}
