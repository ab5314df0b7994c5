package ads.banner;

/** Parses the ad ids of the settings files. */
public final class AdIdParser {
    private AdIdParser() {
    }

    /** The number in text, or null when text is not one. */
    public static Long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
