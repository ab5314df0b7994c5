package app.crash.report.data;

/** A report status: its code and title. */
public interface ActionListener {
    int code();

    String title();
}
