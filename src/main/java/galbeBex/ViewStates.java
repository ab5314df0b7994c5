package galbeBex;

/** The states of a page that loads its content. */
public interface ViewStates {
    /** delegate: loading; color: the content shows; the other four: nothing to show, with a retry. */
    enum State {
        delegate, author, authorState, subtitleSource, category, color
    }
}
