package galbeBex;

/** The page that the current report comes from, if any. */
public final class ReportSource {
    public static final Companion Companion = new Companion();
    public static String source;

    public static final class Companion {
        public String getSource() {
            return source;
        }
    }
}
