package AdSettings.base;

/** A config provider: names and the int, string and long values it reads. */
public abstract class ConfigProvider {
    public abstract String getPrefix();

    public abstract int getInt(String key, int defaultValue);

    public abstract String getString(String key, String defaultValue);

    public abstract String getSuffix();

    public abstract String getName();

    public abstract long getLong(String key, long defaultValue);
}
