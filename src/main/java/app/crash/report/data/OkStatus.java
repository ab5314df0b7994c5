/*
 * One shared, stateless success status with code 200 and a null title.
 */
package app.crash.report.data;

public final class OkStatus implements ReportStatus {
    public static final OkStatus INSTANCE = new OkStatus();

    @Override
    public int code() {
        return 200;
    }

    @Override
    public String title() {
        return null;
    }
}
