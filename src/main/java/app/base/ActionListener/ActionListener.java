package app.base.ActionListener;

/** The listener that an editor contract attaches. */
public interface ActionListener {
}
