package app.data.Provider.ad.layer;

/** The state of a canvas item: the action it was made for. */
public class LayerState {
    public int actionId;
}
