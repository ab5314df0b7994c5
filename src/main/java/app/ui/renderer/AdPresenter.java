package app.ui.renderer;

/** The ad presenter of an ad loader: a type only, with no members. */
public interface AdPresenter {
}
