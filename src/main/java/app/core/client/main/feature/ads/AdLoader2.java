/*
 * Registry Listener interface with lifecycle hooks for start, stop, pause, finish and float-valued
 * progress, plus a setter for a LoaderListener.
 */
package app.core.client.main.feature.ads;

import app.common.registry.Listener;
import app.shared.loader.event.callback.LoaderListener;

public interface AdLoader2 extends Listener
{
    public void onStart();
    
    public void onStop();
    
    public void onProgress(float volume);
    
    public void onPause();
    
    public void onFinish();
    
    void setListener(LoaderListener listener);
}
