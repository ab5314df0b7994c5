/*
 * Carries up to fifty-one optional values for one report and writes the set ones into a Bundle
 * when ReportEvent.execute calls fillBundle. Values arrive through the full constructor, through
 * the mask constructor that nulls chosen parameters, or through the one-field setters. The
 * Companion builds events with every field null and then sets a few. All fields are public and
 * mutable, so whatever is set before execute is what gets written, along with the device brand on
 * every call.
 */
package app.crash.report.data;

import android.os.Build;
import android.os.Bundle;

import lib.common.data.text.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResourceReportEvent extends ReportEvent {
    /**
     * Shared factory reached as ResourceReportEvent.DEFAULT; it holds no state, so one instance
     * serves every caller.
     */
    public static final Companion DEFAULT;
    /**
     * Every field is nullable (String, or boxed Long and Double), so null means not set and
     * fillBundle writes no key for it; a primitive field would always be written.
     */
    public String name;
    public String tag_id;
    /**
     * Long fields go out through putLong, so readers need getLong under the same key.
     */
    public Long packageId;
    public String width;
    public String md5;
    public String localUrl;
    public String localPkg;
    public String deeplink;
    public String artist;
    public String description;
    public String label;
    public String region;
    public String version;
    public String platform;
    public String longtitle;
    public String versionCode;
    public String url;
    /**
     * Double fields go out through putDouble, so readers need getDouble.
     */
    public Double score;
    public Long progress;
    public Long duration;
    public String baseDir;
    public String poster;
    public String source;
    public String subtitle_source;
    public String categoryDesc;
    public Long file_size;
    public String event;
    public Double index;
    public String title;
    public String hint;
    public String labelText;
    public String hostname;
    public Double durationUrl;
    public Long timeout;
    public String longHash;
    public Long indexStart;
    public String extra;
    public String source_id;
    public String qid;
    public String label_fmt;
    public String title_fmt;
    public Long depth;
    public Long hash5;
    public Long size;
    public Long pairIds;
    public Double successRate;
    public Long paramCount;
    public Long totalCount;
    public String filename;
    public String name_fmt;
    public String source_id_md5;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        // DEFAULT is assigned here, after the two decoder calls, so it exists once the class is
        // initialised.
        DEFAULT = new Companion(null);
    }

    // Each set bit in the two masks makes the matching parameter fall back to null.
    public ResourceReportEvent(String name, String tag_id, Long packageId, String width, String md5,
            String localUrl, String localPkg, String deeplink, String artist, String description, String label,
            String region, String version, String platform, String longtitle, String versionCode, String url,
            Double score, Long progress, Long duration, String baseDir, String poster, String source,
            String subtitle_source, String categoryDesc, Long file_size, String event, Double index, String title,
            String hint, String labelText, String hostname, Double durationUrl, Long timeout, String longHash,
            Long indexStart, String extra, String source_id, String qid, String label_fmt, String title_fmt,
            Long depth, Long hash5, Long size, Long pairIds, Double successRate, Long paramCount, Long totalCount,
            String filename, String name_fmt, String source_id_md5, int firstMask, int secondMask,
            DefaultConstructorMarker marker) {
        // Each argument is forwarded or replaced by null bit by bit. firstMask covers the first 32
        // parameters, name at bit 0 through hostname at bit 31; secondMask covers the last 19,
        // durationUrl at bit 0 through source_id_md5 at bit 18. Worked: firstMask 0x5 with
        // secondMask 0 nulls name and packageId and keeps the rest. Bit 31 is tested with
        // 0x80000000, a negative int literal that still isolates that one bit. The marker is never
        // read.
        this((firstMask & 1) != 0 ? null : name, (firstMask & 2) != 0 ? null : tag_id,
                (firstMask & 4) != 0 ? null : packageId, (firstMask & 8) != 0 ? null : width,
                (firstMask & 0x10) != 0 ? null : md5, (firstMask & 0x20) != 0 ? null : localUrl,
                (firstMask & 0x40) != 0 ? null : localPkg, (firstMask & 0x80) != 0 ? null : deeplink,
                (firstMask & 0x100) != 0 ? null : artist, (firstMask & 0x200) != 0 ? null : description,
                (firstMask & 0x400) != 0 ? null : label, (firstMask & 0x800) != 0 ? null : region,
                (firstMask & 0x1000) != 0 ? null : version, (firstMask & 0x2000) != 0 ? null : platform,
                (firstMask & 0x4000) != 0 ? null : longtitle, (firstMask & 0x8000) != 0 ? null : versionCode,
                (firstMask & 0x10000) != 0 ? null : url, (firstMask & 0x20000) != 0 ? null : score,
                (firstMask & 0x40000) != 0 ? null : progress, (firstMask & 0x80000) != 0 ? null : duration,
                (firstMask & 0x100000) != 0 ? null : baseDir, (firstMask & 0x200000) != 0 ? null : poster,
                (firstMask & 0x400000) != 0 ? null : source, (firstMask & 0x800000) != 0 ? null : subtitle_source,
                (firstMask & 0x1000000) != 0 ? null : categoryDesc, (firstMask & 0x2000000) != 0 ? null : file_size,
                (firstMask & 0x4000000) != 0 ? null : event, (firstMask & 0x8000000) != 0 ? null : index,
                (firstMask & 0x10000000) != 0 ? null : title, (firstMask & 0x20000000) != 0 ? null : hint,
                (firstMask & 0x40000000) != 0 ? null : labelText, (firstMask & 0x80000000) != 0 ? null : hostname,
                (secondMask & 1) != 0 ? null : durationUrl, (secondMask & 2) != 0 ? null : timeout,
                (secondMask & 4) != 0 ? null : longHash, (secondMask & 8) != 0 ? null : indexStart,
                (secondMask & 0x10) != 0 ? null : extra, (secondMask & 0x20) != 0 ? null : source_id,
                (secondMask & 0x40) != 0 ? null : qid, (secondMask & 0x80) != 0 ? null : label_fmt,
                (secondMask & 0x100) != 0 ? null : title_fmt, (secondMask & 0x200) != 0 ? null : depth,
                (secondMask & 0x400) != 0 ? null : hash5, (secondMask & 0x800) != 0 ? null : size,
                (secondMask & 0x1000) != 0 ? null : pairIds, (secondMask & 0x2000) != 0 ? null : successRate,
                (secondMask & 0x4000) != 0 ? null : paramCount, (secondMask & 0x8000) != 0 ? null : totalCount,
                (secondMask & 0x10000) != 0 ? null : filename, (secondMask & 0x20000) != 0 ? null : name_fmt,
                (secondMask & 0x40000) != 0 ? null : source_id_md5);
    }

    /**
     * Writes label. Like every one-field setter here, it overwrites without checks, and null or an
     * empty string keeps the key out of the next fillBundle.
     */
    public final void url(String value) {
        this.label = value;
    }

    /**
     * Writes width, a String field emitted with putString.
     */
    public final void ownerName(String value) {
        this.width = value;
    }

    /**
     * Writes name, the first value fillBundle considers.
     */
    public final void labelText(String value) {
        this.name = value;
    }

    /**
     * Writes description; the last call before execute wins.
     */
    public final void getCount(String value) {
        this.description = value;
    }

    /**
     * Writes tag_id, the second value fillBundle considers.
     */
    public final void title(String value) {
        this.tag_id = value;
    }

    /**
     * Writes md5 in place; the event keeps no earlier values.
     */
    public final void hint(String value) {
        this.md5 = value;
    }

    /**
     * Writes source_id_md5, the last value fillBundle emits; Companion.create routes its second
     * argument here.
     */
    public final void category(String value) {
        this.source_id_md5 = value;
    }

    /**
     * Writes name_fmt; Companion.create routes its first argument here.
     */
    public final void subtitleSource(String value) {
        this.name_fmt = value;
    }

    // Writes every value that is set into the bundle; empty strings are skipped.
    @Override
    public void fillBundle(Bundle bundle) {
        // Worked: a name of null or "" puts nothing, while a blank " " has length 1 and is written
        // as is, since only the length is tested, not whitespace.
        String str = this.name;
        String if_not_blank = (str == null || str.length() <= 0) ? null : str;
        if (if_not_blank != null) {
            // A Bundle keeps one value per key, so if two puts here share a key, the later one
            // replaces the earlier.
            bundle.putString(StringDecoder.decode(""), if_not_blank);
        }
        // Each string follows the same pattern: read the field once, turn a zero-length value into
        // null, and put only a non-null result.
        String str2 = this.tag_id;
        String if_not_blank2 = (str2 == null || str2.length() <= 0) ? null : str2;
        if (if_not_blank2 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank2);
        }
        // Numbers get only a null check, so a packageId of 0 is written as 0, unlike an empty
        // string.
        Long l = this.packageId;
        if (l != null) {
            long value = l.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }
        String str3 = this.width;
        String if_not_blank3 = (str3 == null || str3.length() <= 0) ? null : str3;
        if (if_not_blank3 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank3);
        }
        String str4 = this.md5;
        String if_not_blank4 = (str4 == null || str4.length() <= 0) ? null : str4;
        if (if_not_blank4 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank4);
        }
        String str5 = this.localUrl;
        String if_not_blank5 = (str5 == null || str5.length() <= 0) ? null : str5;
        if (if_not_blank5 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank5);
        }
        String str6 = this.localPkg;
        String if_not_blank6 = (str6 == null || str6.length() <= 0) ? null : str6;
        if (if_not_blank6 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank6);
        }
        String str7 = this.deeplink;
        String if_not_blank7 = (str7 == null || str7.length() <= 0) ? null : str7;
        if (if_not_blank7 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank7);
        }
        String str8 = this.artist;
        String if_not_blank8 = (str8 == null || str8.length() <= 0) ? null : str8;
        if (if_not_blank8 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank8);
        }
        String str9 = this.description;
        String if_not_blank9 = (str9 == null || str9.length() <= 0) ? null : str9;
        if (if_not_blank9 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank9);
        }
        String str10 = this.label;
        String if_not_blank10 = (str10 == null || str10.length() <= 0) ? null : str10;
        if (if_not_blank10 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank10);
        }
        String str11 = this.region;
        String if_not_blank11 = (str11 == null || str11.length() <= 0) ? null : str11;
        if (if_not_blank11 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank11);
        }
        String str12 = this.version;
        String if_not_blank12 = (str12 == null || str12.length() <= 0) ? null : str12;
        if (if_not_blank12 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank12);
        }
        String str13 = this.platform;
        String if_not_blank13 = (str13 == null || str13.length() <= 0) ? null : str13;
        if (if_not_blank13 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank13);
        }
        String str14 = this.longtitle;
        String if_not_blank14 = (str14 == null || str14.length() <= 0) ? null : str14;
        if (if_not_blank14 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank14);
        }
        String str15 = this.versionCode;
        String if_not_blank15 = (str15 == null || str15.length() <= 0) ? null : str15;
        if (if_not_blank15 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank15);
        }
        String str16 = this.url;
        String if_not_blank16 = (str16 == null || str16.length() <= 0) ? null : str16;
        if (if_not_blank16 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank16);
        }
        // score is written through putDouble, NaN and infinities included, since only null is
        // checked.
        Double d = this.score;
        if (d != null) {
            double value = d.doubleValue();
            bundle.putDouble(StringDecoder.decode(""), value);
        }
        Long l2 = this.progress;
        if (l2 != null) {
            long value = l2.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }
        Long l3 = this.duration;
        if (l3 != null) {
            long value = l3.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }
        String str17 = this.baseDir;
        String if_not_blank17 = (str17 == null || str17.length() <= 0) ? null : str17;
        if (if_not_blank17 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank17);
        }
        String str18 = this.poster;
        String if_not_blank18 = (str18 == null || str18.length() <= 0) ? null : str18;
        if (if_not_blank18 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank18);
        }
        String str19 = this.source;
        String if_not_blank19 = (str19 == null || str19.length() <= 0) ? null : str19;
        if (if_not_blank19 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank19);
        }
        String str20 = this.subtitle_source;
        String if_not_blank20 = (str20 == null || str20.length() <= 0) ? null : str20;
        if (if_not_blank20 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank20);
        }
        String str21 = this.categoryDesc;
        String if_not_blank21 = (str21 == null || str21.length() <= 0) ? null : str21;
        if (if_not_blank21 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank21);
        }
        // Unboxing comes after the null check, so a null Long never reaches longValue.
        Long l4 = this.file_size;
        if (l4 != null) {
            long value = l4.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }
        String str22 = this.event;
        String if_not_blank22 = (str22 == null || str22.length() <= 0) ? null : str22;
        if (if_not_blank22 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank22);
        }
        // index is a Double and goes through putDouble, so readers need getDouble under its key.
        Double d2 = this.index;
        if (d2 != null) {
            double value = d2.doubleValue();
            bundle.putDouble(StringDecoder.decode(""), value);
        }
        String str23 = this.title;
        String if_not_blank23 = (str23 == null || str23.length() <= 0) ? null : str23;
        if (if_not_blank23 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank23);
        }
        String str24 = this.hint;
        String if_not_blank24 = (str24 == null || str24.length() <= 0) ? null : str24;
        if (if_not_blank24 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank24);
        }
        String str25 = this.labelText;
        String if_not_blank25 = (str25 == null || str25.length() <= 0) ? null : str25;
        if (if_not_blank25 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank25);
        }
        String str26 = this.hostname;
        String if_not_blank26 = (str26 == null || str26.length() <= 0) ? null : str26;
        if (if_not_blank26 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank26);
        }
        // durationUrl, a Double, is the last field written before the brand.
        Double d3 = this.durationUrl;
        if (d3 != null) {
            double value = d3.doubleValue();
            bundle.putDouble(StringDecoder.decode(""), value);
        }
        // The device brand from Build.BRAND is written on every call, even for an event with every
        // field null.
        String brand = Build.BRAND;
        bundle.putString(StringDecoder.decode(""), brand);
        // Fields after the brand follow the same null and empty rules as those before it.
        Long l5 = this.timeout;
        if (l5 != null) {
            long value = l5.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }
        String str27 = this.longHash;
        String if_not_blank27 = (str27 == null || str27.length() <= 0) ? null : str27;
        if (if_not_blank27 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank27);
        }
        Long l6 = this.indexStart;
        if (l6 != null) {
            long value = l6.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }
        String str28 = this.extra;
        String if_not_blank28 = (str28 == null || str28.length() <= 0) ? null : str28;
        if (if_not_blank28 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank28);
        }
        String str29 = this.source_id;
        String if_not_blank29 = (str29 == null || str29.length() <= 0) ? null : str29;
        if (if_not_blank29 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank29);
        }
        String str30 = this.qid;
        String if_not_blank30 = (str30 == null || str30.length() <= 0) ? null : str30;
        if (if_not_blank30 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank30);
        }
        String str31 = this.label_fmt;
        String if_not_blank31 = (str31 == null || str31.length() <= 0) ? null : str31;
        if (if_not_blank31 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank31);
        }
        String str32 = this.title_fmt;
        String if_not_blank32 = (str32 == null || str32.length() <= 0) ? null : str32;
        if (if_not_blank32 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank32);
        }
        Long l7 = this.depth;
        if (l7 != null) {
            long value = l7.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }
        Long l8 = this.hash5;
        if (l8 != null) {
            long value = l8.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }
        Long l9 = this.size;
        if (l9 != null) {
            long value = l9.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }
        Long l10 = this.pairIds;
        if (l10 != null) {
            long value = l10.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }
        // successRate, set by delegate(), is a Double, while the Long fields around it use
        // putLong.
        Double d4 = this.successRate;
        if (d4 != null) {
            double value = d4.doubleValue();
            bundle.putDouble(StringDecoder.decode(""), value);
        }
        Long l11 = this.paramCount;
        if (l11 != null) {
            long value = l11.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }
        Long l12 = this.totalCount;
        if (l12 != null) {
            long value = l12.longValue();
            bundle.putLong(StringDecoder.decode(""), value);
        }
        // filename, set by subtitle() and by both Companion factories, follows the usual string
        // rule.
        String str33 = this.filename;
        String if_not_blank33 = (str33 == null || str33.length() <= 0) ? null : str33;
        if (if_not_blank33 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank33);
        }
        // name_fmt and source_id_md5 are the two fields Companion.create fills from its arguments.
        String str34 = this.name_fmt;
        String if_not_blank34 = (str34 == null || str34.length() <= 0) ? null : str34;
        if (if_not_blank34 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank34);
        }
        // Fields are read directly, not through getters, so values the setters store just before
        // execute are what get written.
        String str35 = this.source_id_md5;
        String if_not_blank35 = (str35 == null || str35.length() <= 0) ? null : str35;
        if (if_not_blank35 != null) {
            bundle.putString(StringDecoder.decode(""), if_not_blank35);
        }
    }

    /**
     * Writes filename; both Companion factories call this first with decoded text.
     */
    public final void subtitle(String value) {
        this.filename = value;
    }

    /**
     * Writes successRate, a Double emitted with putDouble.
     */
    public final void delegate(Double value) {
        this.successRate = value;
    }

    /**
     * Writes localPkg, which is emitted as a string when non-empty.
     */
    public final void author(String value) {
        this.localPkg = value;
    }

    /**
     * Writes durationUrl, the first field that secondMask controls.
     */
    public final void host2(Double value) {
        this.durationUrl = value;
    }

    /**
     * Writes qid; passing null leaves it out of later bundles.
     */
    public final void color(String value) {
        this.qid = value;
    }

    /**
     * Writes packageId, a boxed Long so that null can clear it.
     */
    public final void flag(Long value) {
        this.packageId = value;
    }

    /**
     * Takes all 51 values in field order and is the only constructor that calls super; the mask
     * constructor reaches it through this(...).
     */
    public ResourceReportEvent(String name, String tag_id, Long packageId, String width, String md5,
            String localUrl, String localPkg, String deeplink, String artist, String description, String label,
            String region, String version, String platform, String longtitle, String versionCode, String url,
            Double score, Long progress, Long duration, String baseDir, String poster, String source,
            String subtitle_source, String categoryDesc, Long file_size, String event, Double index, String title,
            String hint, String labelText, String hostname, Double durationUrl, Long timeout, String longHash,
            Long indexStart, String extra, String source_id, String qid, String label_fmt, String title_fmt,
            Long depth, Long hash5, Long size, Long pairIds, Double successRate, Long paramCount, Long totalCount,
            String filename, String name_fmt, String source_id_md5) {
        // The fixed action id is handed to ReportEvent, so every ResourceReportEvent dispatches
        // with the same id.
        super(84029557);
        // Values are stored as given; String, Long and Double are immutable, so keeping the
        // references shares no state that can change.
        this.name = name;
        this.tag_id = tag_id;
        this.packageId = packageId;
        this.width = width;
        this.md5 = md5;
        this.localUrl = localUrl;
        this.localPkg = localPkg;
        this.deeplink = deeplink;
        this.artist = artist;
        this.description = description;
        this.label = label;
        this.region = region;
        this.version = version;
        this.platform = platform;
        this.longtitle = longtitle;
        this.versionCode = versionCode;
        this.url = url;
        this.score = score;
        this.progress = progress;
        this.duration = duration;
        this.baseDir = baseDir;
        this.poster = poster;
        this.source = source;
        this.subtitle_source = subtitle_source;
        this.categoryDesc = categoryDesc;
        this.file_size = file_size;
        this.event = event;
        this.index = index;
        this.title = title;
        this.hint = hint;
        this.labelText = labelText;
        this.hostname = hostname;
        this.durationUrl = durationUrl;
        this.timeout = timeout;
        this.longHash = longHash;
        this.indexStart = indexStart;
        this.extra = extra;
        this.source_id = source_id;
        this.qid = qid;
        this.label_fmt = label_fmt;
        this.title_fmt = title_fmt;
        this.depth = depth;
        this.hash5 = hash5;
        this.size = size;
        this.pairIds = pairIds;
        this.successRate = successRate;
        this.paramCount = paramCount;
        this.totalCount = totalCount;
        this.filename = filename;
        this.name_fmt = name_fmt;
        this.source_id_md5 = source_id_md5;
    }

    /**
     * Stateless factory; its two methods differ only in which fields they set after building the
     * all-null event.
     */
    public static final class Companion {
        public Companion() {
        }

        public final ResourceReportEvent create(String subtitle, String subtitleSource) {
            // Worked: -1 has all 32 bits set and 524287 is 2^19 - 1, with 19 bits set, so the mask
            // constructor nulls all 51 parameters; the null arguments would be null anyway.
            ResourceReportEvent event = new ResourceReportEvent(null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, -1, 524287, null);
            // filename gets the decoded text before the caller's values are applied.
            event.subtitle(StringDecoder.decode(""));
            // The first argument, named subtitle, is stored in name_fmt through subtitleSource().
            event.subtitleSource(subtitle);
            // The second argument, named subtitleSource, is stored in source_id_md5 through
            // category(); null or empty arguments are simply left out of the bundle.
            event.category(subtitleSource);
            return event;
        }

        /**
         * Builds the same all-null event as create, with only filename set; every other field
         * stays null and is left out.
         */
        public final ResourceReportEvent createEmpty() {
            ResourceReportEvent event = new ResourceReportEvent(null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, -1, 524287, null);
            event.subtitle(StringDecoder.decode(""));
            return event;
        }

        /**
         * Ignores the marker and only forwards to the no-argument constructor, which the static
         * initialiser uses.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
