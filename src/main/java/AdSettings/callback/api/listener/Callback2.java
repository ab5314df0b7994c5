package AdSettings.callback.api.listener;

import ads.callbacks.AdPlacementKey;

/**
 * Ties a class to its placement keys; copy yields another Callback2.
 */
public interface Callback2 {
	Class<?> getType();

	AdPlacementKey[] getKeys();

	Callback2 copy();
}
