package galbeBex;

import app.data.core.model.entity.ServiceInstance;

import runtime.lang.functions.Callback2;
import runtime.lang.internal.LambdaBase;

/**
 * Each invoke() returns a new ServiceInstance, so callers never share one object.
 */
public final class InstanceSupplier extends LambdaBase<ServiceInstance> implements Callback2<ServiceInstance> {
    public static final InstanceSupplier instance = new InstanceSupplier();

    @Override
    public final ServiceInstance invoke() {
        // Built with no arguments; callers set any state they need afterwards.
        return new ServiceInstance();
    }

    public InstanceSupplier() {
        super(0);
    }
}
