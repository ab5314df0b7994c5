/*
 * Zero-argument Kotlin function that builds a new ServiceInstance on every call, reached through
 * one static instance.
 */
package galbeBex;

import app.data.core.model.entity.ServiceInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceSupplier extends Lambda<ServiceInstance> implements Function0<ServiceInstance> {
    public static final InstanceSupplier instance = new InstanceSupplier();

    @Override
    public final ServiceInstance invoke() {
        return new ServiceInstance();
    }

    public InstanceSupplier() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }
}
