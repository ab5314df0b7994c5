/*
 * Generic single-method callback that receives one result value of type T.
 */
package app.core.Provider.action.callback;

/**
	一个回调，用于简单的返回操作。
*/
public interface ResultCallback<T> {
	public void onResult(T result);
}
