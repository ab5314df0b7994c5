package app.ads.core.callbacks.holder;

import android.view.ViewGroup;

import util.text.decode.strings.StringDecoder;

import base.lang.preconditions.BundleHelper;

public class ContainerHolder implements AdInstances {
    public final ViewGroup container;

    public ContainerHolder(ViewGroup viewGroup) {
        BundleHelper.checkNotNull(viewGroup,  StringDecoder.decode(""));
        this.container = viewGroup;
    }

    @Override
    public final ViewGroup getContainer() {
        return this.container;
    }
}
