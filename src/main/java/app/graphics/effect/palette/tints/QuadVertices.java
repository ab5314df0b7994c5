package app.graphics.effect.palette.tints;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The corners of a quad in clip space, in the order that triangles 0-1-2 and 1-2-3 cover it. */
public final class QuadVertices {
    private final float[] vertices;

    /** Kotlin's default-argument form: each set bit of mask gives that corner its full-quad one. */
    public QuadVertices(float[] bottomLeft, float[] bottomRight, float[] topLeft, float[] topRight,
                  int mask, DefaultConstructorMarker marker) {
        if ((mask & 1) != 0) {
            bottomLeft = new float[]{-1f, -1f};
        }
        if ((mask & 2) != 0) {
            bottomRight = new float[]{1f, -1f};
        }
        if ((mask & 4) != 0) {
            topLeft = new float[]{-1f, 1f};
        }
        if ((mask & 8) != 0) {
            topRight = new float[]{1f, 1f};
        }
        vertices = new float[]{bottomLeft[0], bottomLeft[1], bottomRight[0], bottomRight[1],
                topLeft[0], topLeft[1], topRight[0], topRight[1]};
    }

    /** Four xy pairs. */
    public float[] getVertices() {
        return vertices;
    }
}
