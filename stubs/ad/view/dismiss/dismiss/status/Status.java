/* Stand-in for the ad service's request layer (the service is not here): event states. */
package ad.view.dismiss.dismiss.status;

public enum Status {
    FAILED;

    public int getValue() {
        return ordinal();
    }
}
