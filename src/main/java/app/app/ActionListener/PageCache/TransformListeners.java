package app.app.ActionListener.PageCache;

/** Listeners of a transform gesture. */
public final class TransformListeners {
    private TransformListeners() {
    }

    /** Told when a rotation starts, changes and ends, with its angle in degrees. */
    public interface OnRotateListener {
        void onStart();

        void onChanged(float value);

        void onEnd(float value);
    }
}
