/*
 * Holds one shared Charset, looked up by name once on class load.
 */
package app.bytes.codec.io.internal;

import java.nio.charset.Charset;

import app.text.internal.codec.StringDecoder;

public final class Charsets {

    public static final Charset charset = Charset.forName(StringDecoder.decode(""));
}
