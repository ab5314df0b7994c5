package app.base.Provider.model.types;

/** An ad item of the ops pages, handed to the launcher with its click. */
public class AdContainer {
}
