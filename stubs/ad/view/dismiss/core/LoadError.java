/* Stand-in for the ad service's request layer (the service is not here): a failed request. */
package ad.view.dismiss.core;

public class LoadError {
    public final ErrorCode code;
    public final ErrorDetail detail;

    public LoadError(ErrorCode code, ErrorDetail detail) {
        this.code = code;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return code + ": " + detail.message;
    }
}
