/*
 * Wraps a GLES 2.0 program built from the vertex and fragment sources given at construction.
 * onInit must run with a current GL context before getProgram or onDraw give a usable handle.
 * onDraw only makes the program current, and uploadWeight writes a float uniform into whichever
 * program is current, so it belongs after onDraw.
 */
package app.graphics.media.media.media.gl.base;

import android.opengl.GLES20;

/** A GL filter: onInit builds its program from a vertex and a fragment source; it draws with it. */
public class GlFilter {
    public final String vertexShader;
    public final String fragmentShader;
    public final String name;
    /**
     * Holds 0 until onInit stores the handle from glCreateProgram.
     */
    private int program;

    public GlFilter(String vertexShader, String fragmentShader, String name) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        this.name = name;
    }

    public void onInit() {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexShader));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
        GLES20.glLinkProgram(program);
    }

    /**
     * Returns the new shader handle, which onInit attaches to the program before linking.
     */
    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public int getProgram() {
        return program;
    }

    public void onDraw() {
        GLES20.glUseProgram(program);
    }

    public void uploadWeight(int location, float weight) {
        GLES20.glUniform1f(location, weight);
    }
}
