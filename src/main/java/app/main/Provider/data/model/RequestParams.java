package app.main.Provider.data.model;

/** The status an API answer came back with. */
public final class RequestParams {
    private final int statusCode;

    public RequestParams(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
