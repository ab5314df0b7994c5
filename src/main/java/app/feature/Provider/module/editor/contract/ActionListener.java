/*
 * Adds to the generic base panel an owner name, which each setOwnerName call replaces.
 */
package app.feature.Provider.module.editor.contract;

public abstract class ActionListener<T> extends app.ui.panel.BasePanel<T>
{
    public String ownerName;

    public void setOwnerName(String name )
    {
        ownerName = name;
    }
}
