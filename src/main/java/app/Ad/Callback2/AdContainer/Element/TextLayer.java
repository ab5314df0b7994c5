package app.Ad.Callback2.AdContainer.Element;

/** A text layer of the editor: its hint text. */
public class TextLayer {
    public String hint;
}
