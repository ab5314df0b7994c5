package com.abc.camera.view.camera;

/** The focus mode of the open camera (0 after each open) until it is released. */
public class AutoFocusHelper {
    public int mode = -1;
    public boolean released;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void release() {
        released = true;
    }
}
