package app.data.core.model.entity;

/** A service instance, made on each request. */
public final class ServiceInstance {
}
