package app.codec.json;

/** Views that the account module shows its pages in. */
public interface AdContainer {
}
