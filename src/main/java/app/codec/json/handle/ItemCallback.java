/*
 * Callback contract receiving Item values as data or errors, plus release.
 */
package app.codec.json.handle;

import app.codec.json.token.Item;

public interface ItemCallback {
	void onData(Item item);
	void onError(Item item);
	void release();
}
