/*
 * A Kotlin zero-argument function object that builds a new Provider each time it is invoked.
 * VipStoreData passes its single instance to lazy, so there it runs on first use.
 */
package app.briromex.store.data;

import app.briromex.store.source.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda<Provider> implements Function0<Provider> {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
        super(0);
    }

    @Override
    public final Provider invoke() {
        return new Provider();
    }
}
