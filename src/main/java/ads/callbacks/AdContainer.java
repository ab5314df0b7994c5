package ads.callbacks;

/** An ad's container, by the ad (A) and its format (C). */
public interface AdContainer<A, C> {
}
