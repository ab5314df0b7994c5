package app.StringDecoder.ActionListener.ActionRegistry;

/** A sticker text decoder entry, handed on in arrays. */
public class StringDecoder {
}
