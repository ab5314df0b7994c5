package app.crash.report.data;

/** A report status: its code and title. */
public interface ReportStatus {
    int code();

    String title();
}
