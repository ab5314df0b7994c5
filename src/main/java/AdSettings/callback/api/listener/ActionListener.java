package AdSettings.callback.api.listener;

public interface ActionListener {
	/**
	 * Gives the Callback2 that this listener holds for the given class.
	 */
	Callback2 forClass(Class<?> type);
}
