/*
 * Gives static release and onDismiss helpers with empty bodies, so calling either has no effect on
 * the container passed in.
 */
package app.feature.Provider.module.editor.contract;

// No-op default implementations for AdContainer callbacks.
public final class AdInstances
{
    public static void release(app.feature.Provider.module.editor.contract.AdContainer container
            )
    {

    }

    public static void onDismiss(
            app.feature.Provider.module.editor.contract.AdContainer container
                                                 )
    {

    }
}
