/*
 * Declares a get and set pair for an edit renderer bean, alongside reset, attach-listener and
 * release calls that implementations supply.
 */
package app.feature.Provider.module.editor.contract;

public interface ActionRegistry extends app.base.EditorContracts.ActionListener
{
    app.data.Callback2.Callback2.Callback2.render.ActionListener getEditRendererBean();

    void reset();

    void attach(app.base.ActionListener.
            ActionListener listener );

    void release();

    void setEditRendererBean(app.data.Callback2.Callback2.Callback2.render.ActionListener
            bean );
}
