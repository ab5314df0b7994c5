package AdSettings.callback.api.listener;

import ads.callbacks.AdPlacementKey;

/**
 * Ties a class to its placement keys; copy yields another ClassPlacementKeys.
 */
public interface ClassPlacementKeys {
	Class<?> getType();

	AdPlacementKey[] getKeys();

	ClassPlacementKeys copy();
}
