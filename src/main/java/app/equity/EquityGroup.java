/*
 * A Gson-mapped data holder: each field is filled from the JSON name in its SerializedName
 * annotation, and the accessors read or replace the fields. toString builds a JSON object from the
 * three equity fields only, turning each into text with String.valueOf, so a null field becomes
 * the text "null". meta, owner and extra are left out of that text. Any failure while building it,
 * including the checked JSONException from put, is passed on unchanged through rethrow.
 */
package app.equity;

import com.google.gson.annotations.SerializedName;
import com.trade.lazyprofit.bean.Equity;

import org.json.JSONObject;

import app.common.core.text.StringDecoder;

import app.codec.json.equity.AdInstances;
import app.codec.json.state.EquityMeta;
import app.codec.json.state.EquityOwner;

import kotlin.jvm.internal.Intrinsics;

/** A user's equities by kind, with the version and owner of the data they came from. */
public final class EquityGroup {
    @SerializedName("meta")
    public EquityMeta meta;

    @SerializedName("owner")
    public EquityOwner owner;

    @SerializedName("extra")
    public String extra;

    @SerializedName("mTimeBasedEquity")
    public AdInstances timeBasedEquity;

    @SerializedName("mFrequencyBasedEquity")
    public Callback2 frequencyBasedEquity;

    @SerializedName("mWhiteBasedEquity")
    public Equity whiteBasedEquity;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public String toString() {
        try {
            JSONObject json = new JSONObject();
            // The keys come from decode; if two of them decode to the same key, put overwrites the
            // earlier entry and fewer than three entries appear.
            json.put(StringDecoder.decode(""), String.valueOf(timeBasedEquity));
            json.put(StringDecoder.decode(""), String.valueOf(frequencyBasedEquity));
            json.put(StringDecoder.decode(""), String.valueOf(whiteBasedEquity));
            String result = json.toString();
            // This throws if toString gave null, so callers can rely on a non-null result.
            Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
            return result;
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword here means the method needs no return after
            // the catch.
            throw rethrow(throwable);
        }
    }

    public final EquityMeta getMeta() {
        return meta;
    }

    public final EquityOwner getOwner() {
        return owner;
    }

    public final String getExtra() {
        return extra;
    }

    public final Equity getWhiteBasedEquity() {
        return whiteBasedEquity;
    }

    public final Callback2 getFrequencyBasedEquity() {
        return frequencyBasedEquity;
    }

    public final void setTimeBasedEquity(AdInstances timeBasedEquity) {
        this.timeBasedEquity = timeBasedEquity;
    }

    public final AdInstances getTimeBasedEquity() {
        return timeBasedEquity;
    }

    public final void setWhiteBasedEquity(Equity whiteBasedEquity) {
        this.whiteBasedEquity = whiteBasedEquity;
    }

    public final void setFrequencyBasedEquity(Callback2 frequencyBasedEquity) {
        this.frequencyBasedEquity = frequencyBasedEquity;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // keeping its type and stack trace.
        throw (T) thrown;
    }
}
