/*
 * An immutable pair of ints.
 */
package core.ratio.base.model.size;

/** A width to height ratio. */
public class AspectRatio {
    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns a new ratio with its sides swapped, e.g. 16:9 becomes 9:16, and leaves this one
     * unchanged.
     */
    public AspectRatio inverse() {
        return new AspectRatio(height, width);
    }
}
