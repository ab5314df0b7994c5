/*
 * Declares show, hide and dismiss callbacks, plus two page callbacks that each receive a panel
 * page together with its position.
 */
package app.feature.Provider.module.editor.contract;

public interface AdContainer extends app.base.EditorContracts.ActionListener
{
    void onShow();

    void onHide();

    void onPageSelected(app.data.Callback2.Callback2.Callback2.page.PanelPage page ,
             int position);

    void onDismiss();

    void onPageBound( app.data.Callback2.Callback2.Callback2.page.PanelPage page  , int position);
}
