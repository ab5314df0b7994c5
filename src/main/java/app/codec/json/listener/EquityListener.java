package app.codec.json.listener;

import app.codec.json.EquityStore;

/** Told on the main thread when the equities change. */
public interface EquityListener {
    void onEquityChanged(EquityStore store);
}
