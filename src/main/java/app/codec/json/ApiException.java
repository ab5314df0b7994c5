package app.codec.json;

/** An error answer of the VIP module's server: its code and message. */
public final class ApiException extends Exception {
    private final int code;
    private final String errorMessage;

    public ApiException(int code, String errorMessage) {
        super(code + " " + errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
