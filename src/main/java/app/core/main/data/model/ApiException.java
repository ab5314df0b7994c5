package app.core.main.data.model;

/** An API call that failed: no answer, an error status or an answer that is not JSON. */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
