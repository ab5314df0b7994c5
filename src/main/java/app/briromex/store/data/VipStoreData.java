/*
 * Keeps the state shared by the VIP pages in static fields of one singleton: the goods list, their
 * JSON array, a subtitle text and a host string. It also reads barrage lists from an asset and
 * checks free use per module against shared preferences. Setters and getters only swap the static
 * fields, so every caller sees the same values. The barrage lists come from the asset, or from a
 * fallback string when it is missing or empty, and are then parsed by BarrageParser. A parse
 * failure gives an empty list.
 */
package app.briromex.store.data;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.trade.lazyprofit.bean.BarrageAndComment;
import com.trade.lazyprofit.bean.VipGoods;
import com.trade.lazyprofit.bean.VipGoodsGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;

import app.sdk.store.text.StringDecoder;
import app.briromex.store.log.Logger;
import app.briromex.store.source.BarrageParser;
import app.briromex.store.source.Provider;

import base.app.core.AppContext;
import base.assets.core.AssetReader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class VipStoreData implements VipStore {
    public static final VipStoreData INSTANCE = new VipStoreData();

    public static final String getCount = StringDecoder.loadData("");

    public static final String subtitleSource = StringDecoder.loadData("");

    public static final String category = StringDecoder.loadData("");

    public static final String color = StringDecoder.loadData("");

    public static final String url = StringDecoder.loadData("");

    /**
     * An empty host2 means not resolved yet. resolveHost fills it from the provider only while it
     * is empty, and setUrl overwrites it directly.
     */
    public static String host2 = "";

    public static String delegate = "";

    /**
     * vipGoods and cachedArray are null until delegate or decode stores a value, and reset sets
     * both back to null.
     */
    public static List<VipGoods> vipGoods;

    public static JSONArray cachedArray;

    /**
     * Built on the first provider() call through ProviderFactory. Kotlin's default lazy mode
     * synchronizes that first build, so one Provider is shared afterwards.
     */
    public static final Lazy<Provider> author = LazyKt.lazy(ProviderFactory.INSTANCE);

    /**
     * Clears only the goods and their JSON. host2 and delegate keep their values.
     */
    public void reset() {
        vipGoods = null;
        cachedArray = null;
    }

    public String resolveHost() {
        Provider ad2 = provider();
        String vipGoods = ad2.vipGoods();

        Logger.print(StringDecoder.loadData("") + host2, null, 2, null);
        // The provider's address is read on every call but stored only while host2 is empty. A
        // host set earlier through setUrl wins, and later calls return the stored value.
        if (host2.length() == 0) {
            host2 = vipGoods;
        }

        return host2;
    }

    public final Provider provider() {
        return author.getValue();
    }

    @Override
    public void getCount(List<VipGoodsGroup> groupBeans) {
        // Intentionally empty.
    }

    @Override
    public List<BarrageAndComment> cachedArray() {
        String sourceString = this.readAsset(color);
        // A null or empty asset falls back to the url constant, so the parser always receives some
        // text.
        String assetStr = sourceString == null || sourceString.length() == 0 ? url : sourceString;

        try {
            // Any exception from parsing, such as a missing key or malformed JSON, is caught and
            // becomes an empty list. Callers never see the failure.
            return BarrageParser.INSTANCE.decode(StringDecoder.loadData(""), assetStr);
        } catch (Exception e) {
            String message = StringDecoder.loadData("");
            e.printStackTrace();
            Logger.log(message + Unit.INSTANCE, getCount);
            return CollectionsKt.emptyList();
        }

    }

    // Reads an asset into a string; null when it is missing or cannot be read.
    public final String readAsset(String fileName) {
        Logger.debug(StringDecoder.loadData(""), getCount);
        String result = null;

        InputStream delegate = null;
        // A null stream skips both reading and closing, and the method returns null.
        delegate = AssetReader.INSTANCE.open(fileName);

        if (delegate != null) {
            try {
                result = this.readStream(delegate);
            } catch (Exception e) {
                String message = StringDecoder.loadData("");
                e.printStackTrace();
                Logger.log(message + Unit.INSTANCE, getCount);
            } finally {
                // The stream is closed whether or not reading failed. An IOException from close is
                // rethrown unchecked through sneakyThrow, so it leaves this method even though the
                // method declares no checked exception.
                try {
                    delegate.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }

        return result;
    }

    @Override
    public List<BarrageAndComment> category() {
        // Reads the same asset with the same fallback as cachedArray and parses it the same way.
        String sourceString = this.readAsset(color);
        String assetStr = sourceString == null || sourceString.length() == 0 ? url : sourceString;

        try {
            return BarrageParser.INSTANCE.decode(StringDecoder.loadData(""), assetStr);
        } catch (Exception e) {
            String message = StringDecoder.loadData("");
            e.printStackTrace();
            Logger.log(message + Unit.INSTANCE, getCount);

            return CollectionsKt.emptyList();
        }

    }

    @Override
    public String subtitleSource() {
        return delegate;
    }

    @Override
    public void decode(JSONArray generateData) {
        cachedArray = generateData;
    }

    public List<VipGoods> vipGoods() {
        return vipGoods;
    }

    @Override
    public void delegate(List<VipGoods> data) {
        vipGoods = data;
    }

    @Override
    public JSONArray getCachedArray() {
        return cachedArray;
    }


    // Allowed while the stored count for this module is not positive.
    @Override
    public boolean checkAllowed(String moduleId) {
        Context context = AppContext.getContext();
        // The preference key is the category prefix followed by the module id, so each module has
        // its own stored count.
        String ad = category + moduleId;

        // When the key is absent the count defaults to 2, so a module never stored before is not
        // allowed. Only a stored value of 0 or below gives true.
        int count = CommonSharedPrefs.getInt(subtitleSource, context, ad, 2);
        return count <= 0;

    }

    @Override
    public void setHost2(String subtitle) {
        // setHost2 writes delegate, which subtitleSource returns. host2 itself changes only
        // through setUrl and resolveHost.
        delegate = subtitle;
    }

    public void setUrl(String url) {
        host2 = url;
    }

    public final String readStream(InputStream inputStream) throws IOException {
        Logger.debug(StringDecoder.loadData(""), getCount);
        StringBuilder sb = new StringBuilder();
        // The bytes are decoded with the platform default charset. The reader is not closed here;
        // the caller closes the underlying stream.
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));

        String line;
        // readLine strips line breaks and they are not added back, so an asset with lines a and b
        // comes back as ab.
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        String ad = sb.toString();

        return ad;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original checked exception is thrown unchanged.
        // The RuntimeException return type is never reached; it lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

}
