/*
 * Callback interface with start, result (code and message) and stop notifications.
 */
package app.util.Provider.model.listener.placement.config.placement;

public interface StringDecoder {

    void onStart();

    void onResult(int resultCode, String msg);

    void onStop();
}
