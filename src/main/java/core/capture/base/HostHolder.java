package core.capture.base;

import java.lang.ref.WeakReference;

import core.CaptureHost;

/** Holds the capturing screen without keeping it alive. */
public class HostHolder extends WeakReference<CaptureHost> {
    public HostHolder(CaptureHost host) {
        super(host);
    }
}
