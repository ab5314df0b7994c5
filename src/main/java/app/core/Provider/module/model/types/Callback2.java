package app.core.Provider.module.model.types;

/** A stored choice of the settings, kept by its name. */
public enum Callback2 {
    author, subtitleSource, color;

    /** The value of the given name, or null when none has it. */
    public static Callback2 fromString(String name) {
        for (Callback2 value : values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
