package app.ads.Provider.view.state;

/** The state of a bitmap layer. */
public class LayerState {
}
