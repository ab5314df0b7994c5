/* Stand-in for the ad service's request layer (the service is not here): what went wrong. */
package ad.view.dismiss.core;

public class ErrorDetail {
    public final Throwable cause;
    public final String message;

    public ErrorDetail(Throwable cause, String message) {
        this.cause = cause;
        this.message = message;
    }
}
