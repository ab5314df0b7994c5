package app.bytes.codec.io.internal;

import java.nio.charset.Charset;

import app.text.internal.codec.StringDecoder;

public final class AdFormat {

    public static final Charset charset = Charset.forName(StringDecoder.decode(""));
}
