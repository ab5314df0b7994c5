package ad.view.dismiss.analytics;

/** A plain text payload, such as an error's description. */
public final class TextPayload implements LogPayload {
    public final String text;

    public TextPayload(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
