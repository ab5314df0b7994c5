/*
 * Extends the tab contract with dismiss and a string key-value update.
 */
package app.feature.Provider.module.editor.contract;

public interface Callback2 extends app.base.EditorContracts.Tab
{
    void dismiss();

    void update( String key , String value );
}
