package app.ads.core.callbacks.holder;

import android.view.ViewGroup;

/** Holds the container that an ad is shown in. */
public interface ContainerProvider {
    ViewGroup getContainer();
}
