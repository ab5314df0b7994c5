package app.sdk.Provider.module.feature.common.data;

/** A binder's label. */
public class Label {
}
