/* Stand-in for the ad service's request layer (the service is not here): a value or an error. */
package ad.view.dismiss.core.content;

public final class Outcome<V, E> {
    public final V value;
    public final E error;

    private Outcome(V value, E error) {
        this.value = value;
        this.error = error;
    }

    public static <V, E> Outcome<V, E> success(V value) {
        return new Outcome<>(value, null);
    }

    public static <V, E> Outcome<V, E> failure(E error) {
        return new Outcome<>(null, error);
    }
}
