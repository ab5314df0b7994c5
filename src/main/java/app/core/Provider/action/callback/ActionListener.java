/*
 * Callback contract that receives the ActionRegistry on attach and detach, plus a release method.
 */
package app.core.Provider.action.callback;

public interface ActionListener{

	void release();

	void onAttach(ActionRegistry actionRegistry);
	
	void onDetach(ActionRegistry actionRegistry);
	
}
