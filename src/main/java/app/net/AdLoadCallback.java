/*
 * Callback pair that reports either a typed NetResponse or the Exception that ended the load.
 */
package app.net;

public interface AdLoadCallback<T> {

  void onAdLoaded(NetResponse<T> response);

  void onError(Exception exception);
}
