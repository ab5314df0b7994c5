/*
 * Six yes/no checks, one per ad event, answered by each cap.
 */
package AdSettings.core.Callback2.actions.ActionRegistry;

public interface FrequencyCap {

    boolean isLoaded();

    boolean isClosed();

    boolean isOpened();

    boolean isClicked();

    boolean isShown();

    boolean isFailed();

}
