package ad.view.dismiss.analytics;

/** What an ad event carries besides its placement, unit and status. */
public interface LogPayload {
}
