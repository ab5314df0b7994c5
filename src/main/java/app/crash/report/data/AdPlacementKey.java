/*
 * Holds twenty nullable report fields and copies the ones that are set into an Android Bundle.
 * Instances come from the static Companion factories, which start with every field null and then
 * set author and sometimes url. The other fields stay public and can be set directly or through
 * the setters. fillBundle writes each non-null Long or Double and each non-empty String under a
 * key taken from StringDecoder, and it adds the device brand on every call.
 */
package app.crash.report.data;

import android.os.Build;
import android.os.Bundle;

import common.support.util.text.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdPlacementKey extends ReportEvent {
    /**
     * Every field is public, mutable and null until assigned. fillBundle skips null fields, and it
     * also skips String fields that are empty.
     */
    public String label;
    public String host2;
    public Long delegate;
    public String author;
    public String getCount;
    public String subtitleSource;
    public String category;
    public String color;
    public String url;
    public String ownerName;
    public String subtitle;
    public String labelText;
    public String hint;
    public String flag;
    public Long kind;
    public Long nickname;
    public Double code;
    public Long weight;
    public Long durationMs;
    public String sizeBytes;

    /**
     * Setters only assign and do no checks. A null or empty value passed here is accepted and then
     * left out of the Bundle by fillBundle.
     */
    public final void setUrl(String str) {
        this.url = str;
    }

    public final void setSubtitleSource(String str) {
        this.subtitleSource = str;
    }

    public final void setColor(String str) {
        this.color = str;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setLabelText(String str) {
        this.labelText = str;
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    public final void setHost2(String str) {
        this.host2 = str;
    }

    public final void setCode(Double d) {
        this.code = d;
    }

    public final void setAuthor(String str) {
        this.author = str;
    }

    public final void setDelegate(Long l) {
        this.delegate = l;
    }

    public final void setGetCount(String str) {
        this.getCount = str;
    }

    /**
     * Factory holder reached through the static Companion field. Both factories share one
     * construction path and differ only in what they set afterwards.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored. This overload exists so the static field can be built
         * through the marker form.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The mask 0xFFFFF is 1048575, which sets bits 0 through 19, the values 1 through 524288.
         * That matches all twenty argument bits, so every field starts null even though nulls are
         * passed anyway.
         */
        public final AdPlacementKey createDefault() {
            AdPlacementKey p = new AdPlacementKey(
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, 0xFFFFF, null
            );

            // Only author is set, so fillBundle on this instance writes author if its decoded
            // value is non-empty, plus the brand entry.
            p.setAuthor(StringDecoder.decode(""));
            return p;
        }

        /**
         * str becomes author and str2 becomes url, and everything else stays null. If either
         * argument is null or empty, fillBundle leaves that entry out of the Bundle.
         */
        public final AdPlacementKey create(String str, String str2) {
            AdPlacementKey p = new AdPlacementKey(
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, 0xFFFFF, null
            );

            p.setAuthor(str);
            p.setUrl(str2);

            return p;
        }
    }

    // Default-argument constructor: every bit set in mask replaces the matching argument with null.
    public AdPlacementKey(
            String label,
            String host2,
            Long delegate,
            String author,
            String getCount,
            String subtitleSource,
            String category,
            String color,
            String url,
            String ownerName,
            String subtitle,
            String labelText,
            String hint,
            String flag,
            Long kind,
            Long nickname,
            Double code,
            Long weight,
            Long durationMs,
            String sizeBytes,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bit i of mask nulls the i-th parameter in declaration order. For example, mask 9 is 1|8,
        // so label and author become null and the others pass through unchanged.
        this(
                (mask & 1) != 0 ? null : label,
                (mask & 2) != 0 ? null : host2,
                (mask & 4) != 0 ? null : delegate,
                (mask & 8) != 0 ? null : author,
                (mask & 16) != 0 ? null : getCount,
                (mask & 32) != 0 ? null : subtitleSource,
                (mask & 64) != 0 ? null : category,
                (mask & 128) != 0 ? null : color,
                (mask & 256) != 0 ? null : url,
                (mask & 512) != 0 ? null : ownerName,
                (mask & 1024) != 0 ? null : subtitle,
                (mask & 2048) != 0 ? null : labelText,
                (mask & 4096) != 0 ? null : hint,
                (mask & 8192) != 0 ? null : flag,
                (mask & 16384) != 0 ? null : kind,
                (mask & 32768) != 0 ? null : nickname,
                (mask & 65536) != 0 ? null : code,
                (mask & 131072) != 0 ? null : weight,
                (mask & 262144) != 0 ? null : durationMs,
                (mask & 524288) != 0 ? null : sizeBytes
        );
    }

    /**
     * Assigns each argument straight to its field. References are stored as given and nothing is
     * checked.
     */
    public AdPlacementKey(
            String label,
            String host2,
            Long delegate,
            String author,
            String getCount,
            String subtitleSource,
            String category,
            String color,
            String url,
            String ownerName,
            String subtitle,
            String labelText,
            String hint,
            String flag,
            Long kind,
            Long nickname,
            Double code,
            Long weight,
            Long durationMs,
            String sizeBytes
    ) {
        // Passes a fixed integer to ReportEvent before any field is assigned. Every instance of
        // this class uses the same value.
        super(84030069);
        this.label = label;
        this.host2 = host2;
        this.delegate = delegate;
        this.author = author;
        this.getCount = getCount;
        this.subtitleSource = subtitleSource;
        this.category = category;
        this.color = color;
        this.url = url;
        this.ownerName = ownerName;
        this.subtitle = subtitle;
        this.labelText = labelText;
        this.hint = hint;
        this.flag = flag;
        this.kind = kind;
        this.nickname = nickname;
        this.code = code;
        this.weight = weight;
        this.durationMs = durationMs;
        this.sizeBytes = sizeBytes;
    }

    static {
        // Runs once when the class is initialised and discards the result. Static initialisers run
        // in text order, so this call happens before the Companion field below is assigned.
        StringDecoder.decode("");
    }

    /**
     * Created during class initialisation. Callers therefore reach the factories as
     * AdPlacementKey.Companion without building a Companion themselves.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Writes entries in a fixed order, and each key comes from its own decode call. Numbers are
     * written whenever the field is non-null, but strings need at least one character. Existing
     * Bundle contents are not cleared.
     */
    @Override
    public void fillBundle(Bundle bundle) {
        if (this.label != null) {
            String value = this.label;
            // Empty strings are filtered here. For example, label "" has length 0 and is skipped,
            // while "a" has length 1 and is written.
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        if (this.host2 != null) {
            String value = this.host2;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        // The Long is unboxed before writing. A stored value of 0 is still written, which differs
        // from how empty strings are treated.
        if (this.delegate != null) {
            long value = this.delegate.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }

        if (this.author != null) {
            String value = this.author;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        if (this.category != null) {
            String value = this.category;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        if (this.color != null) {
            String value = this.color;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        if (this.url != null) {
            String value = this.url;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        if (this.subtitleSource != null) {
            String value = this.subtitleSource;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        // Written on every call whatever the fields hold, between the subtitleSource and ownerName
        // entries. Build.BRAND is read fresh each time.
        bundle.putString(StringDecoder.decode(""), Build.BRAND);

        if (this.ownerName != null) {
            String value = this.ownerName;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        if (this.subtitle != null) {
            String value = this.subtitle;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        // getCount is written after subtitle rather than in field order. The order of these blocks
        // does not follow the field declarations.
        if (this.getCount != null) {
            String value = this.getCount;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        if (this.hint != null) {
            String value = this.hint;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        if (this.flag != null) {
            String value = this.flag;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        if (this.kind != null) {
            long value = this.kind.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }

        if (this.nickname != null) {
            long value = this.nickname.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }

        // code is the one Double field, so it alone uses putDouble. Any non-null value is written,
        // including 0.0.
        if (this.code != null) {
            double value = this.code.doubleValue();
            bundle.putDouble(StringDecoder.decode(""), value);
        }

        if (this.weight != null) {
            long value = this.weight.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }

        // labelText is written late in the sequence, after the numeric fields kind, nickname, code
        // and weight. It still follows the same non-empty rule as the other strings.
        if (this.labelText != null) {
            String value = this.labelText;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }

        // durationMs is unboxed and written whenever it is non-null, with no range check. A value
        // of 0 is kept.
        if (this.durationMs != null) {
            long value = this.durationMs.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }

        // This is the final entry. A null or empty sizeBytes leaves the Bundle unchanged for this
        // key.
        if (this.sizeBytes != null) {
            String value = this.sizeBytes;
            boolean nonEmpty = (value != null && value.length() > 0);
            if (nonEmpty && value != null) {
                bundle.putString(StringDecoder.decode(""), value);
            }
        }
    }
}
