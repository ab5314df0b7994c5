/* Stand-in for the ad service's request layer (the service is not here): error codes. */
package ad.view.dismiss.core;

public enum ErrorCode {
    NOT_AVAILABLE
}
