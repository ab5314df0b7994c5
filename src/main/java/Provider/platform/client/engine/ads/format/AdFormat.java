package Provider.platform.client.engine.ads.format;

/** A format that the edit history binds a state to. */
public class AdFormat {
}
