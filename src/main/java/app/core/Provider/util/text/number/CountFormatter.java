/*
 * Formats counts for display through one shared DecimalFormat held in a static field, which the
 * companion creates on first use and setFormat can replace. The static formatCount only forwards
 * to the companion built in the static initializer.
 */
package app.core.Provider.util.text.number;

import java.text.DecimalFormat;

import app.core.Provider.util.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountFormatter {
    static {
        StringDecoder.decode("");
        instance = new Companion(null);
    }

    /**
     * Null until the first formatCount or setFormat; a format set from outside replaces the lazily
     * built one for every later call.
     */
    public static DecimalFormat format;
    public static final Companion instance;

    public static final DecimalFormat getFormat() {
        return format;
    }

    public static final void setFormat(DecimalFormat decimalFormat) {
        format = decimalFormat;
    }

    public static final String formatCount(long j) {
        return instance.formatCount(j);
    }

    public static final class Companion {
        public Companion() {
        }

        // Values of a million or more are shown in millions, followed by a suffix.
        public final String formatCount(long j) {
            // Built once; later calls reuse whatever format is stored.
            if (CountFormatter.getFormat() == null) {
                CountFormatter.setFormat(new DecimalFormat(StringDecoder.decode("")));
            }
            // Negative values also take this branch, so -5,000,000 is formatted whole.
            if (j < 1000000L) {
                DecimalFormat format = CountFormatter.getFormat();
                Intrinsics.checkNotNull(format);
                return format.format(j);
            }
            // Integer division drops the remainder: 2,750,000 becomes 2 and 1,999,999 becomes 1
            // before formatting.
            long j2 = j / 1000000;
            DecimalFormat format2 = CountFormatter.getFormat();
            Intrinsics.checkNotNull(format2);
            return format2.format(j2) + StringDecoder.decode("");
        }

        // The marker argument is unused.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
