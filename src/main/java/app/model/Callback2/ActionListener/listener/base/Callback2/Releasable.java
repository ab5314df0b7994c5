package app.model.Callback2.ActionListener.listener.base.Callback2;

/** A holder that frees what it holds. */
public interface Releasable {
    void release();
}
