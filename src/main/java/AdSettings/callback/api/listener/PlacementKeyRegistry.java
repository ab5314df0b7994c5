package AdSettings.callback.api.listener;

public interface PlacementKeyRegistry {
	/**
	 * Gives the ClassPlacementKeys that this listener holds for the given class.
	 */
	ClassPlacementKeys forClass(Class<?> type);
}
