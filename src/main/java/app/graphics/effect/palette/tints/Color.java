/*
 * Holds an immutable RGBA colour: four floats fixed by the constructor, each returned unchanged by
 * its getter.
 */
package app.graphics.effect.palette.tints;

/** An RGBA colour with float channels in 0..1. */
public final class Color {
    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    /**
     * Values are stored as passed; nothing clamps them to 0..1.
     */
    public Color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public float getRed() {
        return red;
    }

    public float getGreen() {
        return green;
    }

    public float getBlue() {
        return blue;
    }

    public float getAlpha() {
        return alpha;
    }
}
