package app.equity;

import com.google.gson.annotations.SerializedName;
import com.trade.lazyprofit.bean.Equity;

import org.json.JSONObject;

import app.common.core.text.StringDecoder;

import support.lang.checks.BundleHelper;

public final class AdContainer {
    @SerializedName("mTimeBasedEquity")
    public TimeBasedEquity timeBasedEquity;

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
            json.put(StringDecoder.decode(""), String.valueOf(timeBasedEquity));
            json.put(StringDecoder.decode(""), String.valueOf(frequencyBasedEquity));
            json.put(StringDecoder.decode(""), String.valueOf(whiteBasedEquity));
            String result = json.toString();
            BundleHelper.checkNotNullExpressionValue(result, StringDecoder.decode(""));
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final Equity getWhiteBasedEquity() {
        return whiteBasedEquity;
    }

    public final Callback2 getFrequencyBasedEquity() {
        return frequencyBasedEquity;
    }

    public final void setTimeBasedEquity(TimeBasedEquity timeBasedEquity) {
        this.timeBasedEquity = timeBasedEquity;
    }

    public final TimeBasedEquity getTimeBasedEquity() {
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
        throw (T) thrown;
    }
}
