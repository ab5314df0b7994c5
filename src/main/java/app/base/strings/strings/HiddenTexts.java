/*
 * Static getters for texts. Each one passes a literal and an integer key to StringDecoder.decode.
 * Getters with a number parameter place that number between two decoded pieces that use the same
 * key. Nothing is cached, so every call decodes again.
 */
package app.base.strings.strings;

// Each text is decoded at runtime by StringDecoder from an encoded literal and a key.
public class HiddenTexts {
    public static String text21() {
        return StringDecoder.decode("", 21);
    }
    public static String text31() {
        return StringDecoder.decode("", 31);
    }
    public static String text22() {
        return StringDecoder.decode("", 22);
    }
    /**
     * The float is appended in Java's float-to-string form, so 2.0f shows as 2.0 and 0.5f as 0.5
     * between the two decoded pieces.
     */
    public static String text24(float value) {
        return StringDecoder.decode("", 24) + value + StringDecoder.decode("", 24);
    }
    public static String text14() {
        return StringDecoder.decode("", 14);
    }
    public static String text6(float value) {
        return StringDecoder.decode("", 6) + value + StringDecoder.decode("", 6);
    }
    public static String text25() {
        return StringDecoder.decode("", 25);
    }
    /**
     * An int is appended in plain decimal with no grouping; for example, 1200 shows as 1200.
     */
    public static String text17(int value) {
        return StringDecoder.decode("", 17) + value + StringDecoder.decode("", 17);
    }
    /**
     * text1a, text1b and text1c call decode with the same literal and key 1, so all three return
     * the same text.
     */
    public static String text1a() {
        return StringDecoder.decode("", 1);
    }
    public static String text1b() {
        return StringDecoder.decode("", 1);
    }
    public static String text23() {
        return StringDecoder.decode("", 23);
    }
    public static String text8(float value) {
        return StringDecoder.decode("", 8) + value + StringDecoder.decode("", 8);
    }
    public static String text30() {
        return StringDecoder.decode("", 30);
    }
    public static String text28() {
        return StringDecoder.decode("", 28);
    }
    public static String text27() {
        return StringDecoder.decode("", 27);
    }
    public static String text3() {
        return StringDecoder.decode("", 3);
    }
    public static String text29() {
        return StringDecoder.decode("", 29);
    }
    public static String text18() {
        return StringDecoder.decode("", 18);
    }
    public static String text1c() {
        return StringDecoder.decode("", 1);
    }
    public static String text20(float value) {
        return StringDecoder.decode("", 20) + value + StringDecoder.decode("", 20);
    }
    public static String text26(float value) {
        return StringDecoder.decode("", 26) + value + StringDecoder.decode("", 26);
    }
}
