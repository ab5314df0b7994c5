package app.crash.report.data;

public final class AdOffset implements ReportStatus {
    public static final AdOffset INSTANCE = new AdOffset();

    @Override
    public int code() {
        return 200;
    }

    @Override
    public String title() {
        return null;
    }
}
