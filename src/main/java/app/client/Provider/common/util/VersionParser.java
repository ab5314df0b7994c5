/*
 * Converts a version string to an int by keeping the text before the first decoded separator and
 * parsing it, giving -1 when that text is not a valid int.
 */
package app.client.Provider.common.util;

import app.client.Provider.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VersionParser {
    public static final int parseVersion(String version) {
        String versionFixed = version;
        int indexOfSeparator = StringsKt.indexOf(version,
                StringDecoder.decode(""), 0, false);
        // A separator at index 0, or none found (-1), leaves the whole string to be parsed.
        if (indexOfSeparator > 0) {
            String substring = version.substring(0, indexOfSeparator);
            Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode(""));
            versionFixed = substring;
        }
        return VersionParser.parseIntOrMinusOne(versionFixed);
    }

    public static final int parseIntOrMinusOne(String value) {
        int intVal;
        try {
            intVal = Integer.parseInt(value);
        } catch (Exception unused) {
            intVal = -1;
        }
        return intVal;
    }
}
