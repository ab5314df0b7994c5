package app.module.Provider.base.mvp;

/** The base of the module's MVP views. */
public interface BaseView {
}
