package app.main.Provider.data.model;

/** The status an API answer came back with. */
public final class ResponseStatus {
    private final int statusCode;

    public ResponseStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
