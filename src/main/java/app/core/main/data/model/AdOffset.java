package app.core.main.data.model;

/** An API call that failed: no answer, an error status or an answer that is not JSON. */
public class AdOffset extends Exception {
    public AdOffset(String message) {
        super(message);
    }

    public AdOffset(String message, Throwable cause) {
        super(message, cause);
    }
}
