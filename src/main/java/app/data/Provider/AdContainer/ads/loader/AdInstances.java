/*
 * A Tab that can be given a separate app.ui.instances.AdInstances object to hold.
 */
package app.data.Provider.AdContainer.ads.loader;

import app.ui.base.Tab;

public interface AdInstances extends Tab {

    void attachInstance(app.ui.instances.AdInstances instances);
}
