package app.graphics.effect.render;

import app.graphics.effect.effect.ProgramTable;

/**
 * A node of the GL renderer. The renderer attaches it to the table of linked programs, tells it
 * the surface size, updates it and draws it each frame, and prepares it before it is dropped.
 */
public abstract class RenderNode {

    /** Whether the node logs its steps. */
    public boolean isDebug() {
        return false;
    }

    /** Name of the renderer that runs the node, shown in its log lines. */
    public String getHost2() {
        return "";
    }

    /** Step marker of binding the target framebuffer. */
    public int getTitle() {
        return 0;
    }

    public void onAttach(ProgramTable programTable) {
    }

    public void onPrepare() {
    }

    public abstract void onDraw(int[] params, int frameBuffer, int stepStartTime);

    public abstract void onSizeChanged(int width, int height);

    public abstract void update(float time);
}
