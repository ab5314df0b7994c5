package app.sdk.Provider.module.feature.common.status;

/** A binding status. */
public class Status {
}
