package app.core.Provider.module.model.types;

/** A stored choice of the settings, kept by its name. */
public enum StoredChoice {
    author, subtitleSource, color;

    /** The value of the given name, or null when none has it. */
    public static StoredChoice fromString(String name) {
        for (StoredChoice value : values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
