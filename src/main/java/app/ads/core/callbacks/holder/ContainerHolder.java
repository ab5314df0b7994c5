/*
 * Holds one ViewGroup, rejecting null at construction, and serves it as the ContainerProvider
 * container.
 */
package app.ads.core.callbacks.holder;

import android.view.ViewGroup;

import util.text.decode.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public class ContainerHolder implements ContainerProvider {
    public final ViewGroup container;

    public ContainerHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup,  StringDecoder.decode(""));
        // The field is public and final, so getContainer and direct reads both return this same
        // view.
        this.container = viewGroup;
    }

    @Override
    public final ViewGroup getContainer() {
        return this.container;
    }
}
