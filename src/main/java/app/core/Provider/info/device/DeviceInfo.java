/*
 * Builds a set of app and device properties for a JSON request payload, with every key taken from
 * KeyHelper. addAppInfo fills the caller's object, and getLocaleString supplies its locale entry.
 */
package app.core.Provider.info.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bramerel.edit.free.CameraApp;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import AdSettings.app.info.AppInfoUtils;
import AdSettings.config.Provider.SdkVersion;

public class DeviceInfo {

    static {
        // Runs once when the class loads; the returned value is not kept.
        app.core.Provider.info.KeyHelper.getKey("");
    }

    /**
     * Writes entries into the caller's object rather than returning a new one; a JSONException
     * from any put stops the remaining entries.
     */
    public static void addAppInfo(JSONObject ja) throws JSONException {
        Context context = CameraApp.getGlobalContext();
        String packageName = context.getPackageName();
        // A null channel becomes "" because org.json's put with a null value removes the key
        // instead of storing it.
        ja.put(app.core.Provider.info.KeyHelper.getKey(""),
                AppInfoUtils.getChannel(context) != null ? AppInfoUtils.getChannel(context)
                        : "");
        ja.put(app.core.Provider.info.KeyHelper.getKey(""),
                app.core.Provider.info.KeyHelper.getKey(""));
        ja.put(app.core.Provider.info.KeyHelper.getKey(""),
                AppInfoUtils.getVersionName(context) != null ? AppInfoUtils
                        .getVersionName(context) : "");
        ja.put(app.core.Provider.info.KeyHelper.getKey(""),
                AdSettings.config.Provider.config.AppSignature.getAppSign(context, packageName));
        ja.put(app.core.Provider.info.KeyHelper.getKey(""),
                app.core.Provider.info.KeyHelper.getKey(""));
        ja.put(app.core.Provider.info.KeyHelper.getKey(""),
                Build.MODEL);
        ja.put(app.core.Provider.info.KeyHelper.getKey(""),
                getLocaleString() != null ? getLocaleString() : "");
        ja.put(app.core.Provider.info.KeyHelper.getKey(""), packageName);
        // Raw offset is in milliseconds and ignores daylight saving, so UTC+5:30 gives 19800000.
        ja.put(app.core.Provider.info.KeyHelper.getKey(""),
                TimeZone.getDefault().getRawOffset());
        ja.put(app.core.Provider.info.KeyHelper.getKey(""), SdkVersion.getValue());
    }

    /**
     * Joins language and country with an underscore, so "en" and "US" give "en_US"; a null or
     * empty country gives just "en".
     */
    public static String getLocaleString() {
        Locale currentLocale = AppLocale.getLocale();
        String language = currentLocale.getLanguage();
        String country = currentLocale.getCountry();
        if(!TextUtils.isEmpty(country)){
            return language+"_"+country;
        }else{
            return language;
        }
    }
}
