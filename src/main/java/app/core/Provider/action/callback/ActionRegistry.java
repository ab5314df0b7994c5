/*
 * Contract exposing an Android Context, a title setter, and the lifecycle operations clear, reset,
 * refresh and dispose.
 */
package app.core.Provider.action.callback;

import android.content.Context;

public interface ActionRegistry{

	Context getContext();

	//	---------------- 生命-----------------------
	void clear();

	void reset();

	void refresh();

	void dispose();

	void setTitle(String title);



}
