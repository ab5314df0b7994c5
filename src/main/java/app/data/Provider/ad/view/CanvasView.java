package app.data.Provider.ad.view;

/** The view whose canvas items receive touches. */
public interface CanvasView {
}
