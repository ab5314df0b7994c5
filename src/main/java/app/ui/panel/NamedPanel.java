/*
 * Adds a public owner name, set by setOwnerName, to BasePanel.
 */
package app.ui.panel;

public abstract class NamedPanel<T> extends BasePanel<T> {
    public String ownerName;

    public void setOwnerName(String name) {
        this.ownerName = name;
    }
}
