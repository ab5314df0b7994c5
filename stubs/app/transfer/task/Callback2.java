/*
 * Stand-in for the ad service's download task: the file a creative is written to. The service is
 * not here, so a task comes only from a caller playing it.
 */
package app.transfer.task;

public final class Callback2 {
    private final String targetFilePath;

    public Callback2(String targetFilePath) {
        this.targetFilePath = targetFilePath;
    }

    public String getTargetFilePath() {
        return targetFilePath;
    }
}
