/*
 * GL filter with one float uniform: onInit looks up its location once the program exists,
 * setWeight stores and uploads a value, and onDraw uploads the stored value again after the base
 * draw.
 */
package app.core.media.util.image.filter.effect;

import android.opengl.GLES20;

import app.graphics.media.media.media.gl.base.GlFilter;
import app.core.media.util.StringDecoder;

public class WeightFilter extends GlFilter {

    public int weightLocation;
    /**
     * Until onInit runs, weightLocation stays 0, so a setWeight call before init uploads to
     * location 0.
     */
    public float weight = 0;

    // Runs the decoder once when the class is loaded.
    static {
        StringDecoder.decode("");
    }

    public WeightFilter() {
        super(StringDecoder.decode(""), StringDecoder.decode(""), defaultName());
    }

    public static final String defaultName() {
        return StringDecoder.decode("");
    }
    public void setWeight(float f) {
        this.weight = f;
        uploadWeight(weightLocation, f);
    }

    @Override
    public void onDraw() {
        super.onDraw();
        // Uploads the current weight again on every draw.
        setWeight(weight);
    }

    @Override
    public void onInit() {
        super.onInit();
        weightLocation = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));

    }
}
