package app.core.main.data.image;

/** The eight texts a recognition answer describes its result with (their keys are hidden). */
public final class ResultInfo {
    public final String[] texts;

    public ResultInfo(String first, String second, String third, String fourth, String fifth, String sixth,
            String seventh, String eighth) {
        texts = new String[] {first, second, third, fourth, fifth, sixth, seventh, eighth};
    }
}
