/*
 * Interface for a registry Listener that holds a replaceable Callback and can be released.
 */
package app.core.client.main.feature.ads;

import app.common.registry.Listener;
import app.core.client.main.feature.instances.Callback;

public interface AdInstances extends Listener
{
    Callback getCallback();

    void setCallback(Callback listener);

    void release();
}
