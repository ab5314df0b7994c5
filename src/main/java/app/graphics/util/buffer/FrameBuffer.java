/*
 * Creates a texture of the given size with linear filtering and edge clamping, and a framebuffer
 * whose colour attachment is that texture, so drawing into the framebuffer fills the texture. The
 * constructor needs a current GL context and leaves the texture and framebuffer bindings at 0.
 * recycle deletes both handles.
 */
package app.graphics.util.buffer;

import android.opengl.GLES20;

/** A w×h RGBA texture with a framebuffer that draws into it. */
public final class FrameBuffer {
    private final int[] frameBuffer = new int[1];
    private final int[] texture = new int[1];
    private int mode;

    public FrameBuffer(int width, int height) {
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        // Passing null allocates storage for width × height pixels without uploading any pixel
        // data.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        int target = GLES20.GL_TEXTURE_2D;
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, texture[0], 0);
        // Rebinding 0 restores the default framebuffer, so later draws do not land in this texture
        // unless it is bound again.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Only stores the value; nothing in this class reads it.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void recycle() {
        GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
        GLES20.glDeleteTextures(1, texture, 0);
    }
}
