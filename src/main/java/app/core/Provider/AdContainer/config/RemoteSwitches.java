/*
 * Static getters that read typed settings from KeyValueStore, each under a key produced by decode,
 * and turn the stored value into a switch, count, text or bounded number with its own default.
 * Boolean switches compare the stored int with 1 or 0, so the default passed to getInt decides
 * what an unset key means. A few switches also depend on TestEnvironment.isEnabled().
 */
package app.core.Provider.AdContainer.config;

import android.text.TextUtils;

import base.env.common.TestEnvironment;

import static app.core.Provider.AdContainer.StringDecoder.decode;
import static storage.settings.core.KeyValueStore.getInt;
import static storage.settings.core.KeyValueStore.getLong;
import static storage.settings.core.KeyValueStore.getStr;

// 按键读取配置值的静态工具类
public class RemoteSwitches {

    static {
        // Runs decode once when the class is loaded, and the result is discarded.
        decode("");
    }

    public static String getTitle() {
        return getStr(decode(""), "");
    }

    public static String getTextForMode(int value) {
        if (value == 1) {
            // A value of 1 selects this key and default; any other value, including 0 and
            // negatives, takes the second pair.
            return getStr(decode(""), decode(""));
        }
        return getStr(decode(""), decode(""));
    }

    public static boolean isEnabled() {
        // On only for a stored 1: the default of 1 makes an unset key read as on, while a stored 2
        // reads as off.
        return getInt(decode(""), 1) == 1;
    }

    public static boolean isVisible() {
        return getInt(decode(""), 1) == 1;
    }

    public static long getTimeout() {
        return getLong(decode(""), 3000L);
    }

    /**
     * 配置值小于1时返回传入的默认值
     */
    public static int getCountOr(int scale) {
        int value = getInt(decode(""), scale);
        // For example, with scale 4 a stored 0 or -3 yields 4, and a stored 6 yields 6.
        return value >= 1 ? value : scale;
    }

    public static boolean isReady() {
        return getInt(decode(""), 1) == 1;
    }

    public static boolean isCardEnabled() {
        // Reads no stored key, so the result is the test environment flag alone.
        return TestEnvironment.isEnabled();
    }

    /**
     * 返回0～2之间的值，超出范围时为0
     */
    public static int getLevel() {
        int value = getInt(decode(""), 0);
        return (value >= 0 && value <= 2) ? value : 0;
    }

    public static boolean isActive() {
        return getInt(decode(""), 1) == 1;
    }

    public static boolean isRunning() {
        // The default is 0, so an unset key reads as off.
        return getInt(decode(""), 0) == 1;
    }

    public static boolean isCardAndFlag() {
        // The && short-circuits, so the store is not read while the test environment is off.
        return TestEnvironment.isEnabled() && getInt(decode(""), 0) == 1;
    }

    public static String getName() {
        return getStr(decode(""), "");
    }

    public static boolean isSet() {
        return getInt(decode(""), 0) == 1;
    }

    public static boolean isEnabledOption() {
        return getInt(decode(""), 0) == 1;
    }

    public static boolean isAllowed() {
        return TestEnvironment.isEnabled() && getInt(decode(""), 0) == 1;
    }

    /**
     * 配置值为空、不含分隔符或前两段有空值时，改用默认值拆分
     */
    public static String[] getParts() {
        String defaultValue = decode("");
        String value = getStr(decode(""), defaultValue);
        if (TextUtils.isEmpty(value)) {
            value = defaultValue;
        } else if (value != null && !value.contains(decode(""))) {
            value = defaultValue;
        }
        // The limit of -1 keeps trailing empty strings, so a value that ends with the separator
        // gives an empty second part and falls back to the default.
        String[] parts = value.split(decode(""), -1);
        if (TextUtils.isEmpty(parts[0]) || TextUtils.isEmpty(parts[1])) {
            value = defaultValue;
        }
        // This second split has no limit, so trailing empty parts are dropped from the returned
        // array.
        return value.split(decode(""));
    }

    public static int getIndex() {
        return getInt(decode(""), 0);
    }

    public static boolean isOn() {
        return getInt(decode(""), 1) == 1;
    }

    public static boolean isFeatureA() {
        return getInt(decode(""), 0) == 1;
    }

    public static boolean isFeatureB() {
        return getInt(decode(""), 0) == 1;
    }

    public static String getSecondary() {
        return getStr(decode(""), "");
    }

    public static int getCountOr2(int fallback) {
        int value = getInt(decode(""), fallback);
        return value >= 1 ? value : fallback;
    }

    public static boolean isHidden() {
        if(isHiddenNoop()) return true;
        return false;
    }

    public static String getLabelText() {
        return getStr(decode(""), decode(""));
    }
    public static boolean isNever1() {
        return false;
    }
    public static boolean isHiddenNoop() {
        return false;
    }

    public static boolean isDebug() {
        return getInt(decode(""), 1) == 1;
    }

    public static boolean isNever2() {
        return false;
    }

    public static boolean isUnset() {
        // An inverted test: true only for a stored 0, and also when the key is unset, because the
        // default is 0.
        return getInt(decode(""), 0) == 0;
    }

    public static String getFallback() {
        return getStr(decode(""), "");
    }

    public static boolean isOption() {
        return getInt(decode(""), 0) == 1;
    }
    public static final String getConstantA() {
        return getStr(decode(""), decode(""));
    }

    public static final String getConstantB() {
        return getStr(decode(""), decode(""));
    }

    /**
     * 返回1～999之间的值，超出范围时为7
     */
    public static long getRetryCount() {
        int value = getInt(decode(""), 7);
        return (value >= 1 && value <= 999) ? value : 7;
    }

    public static boolean isEnabledC() {
        return getInt(decode(""), 0) == 1;
    }

    public static int getCountOr3(int scale) {
        int value = getInt(decode(""), scale);
        return value >= 1 ? value : scale;
    }

    public static boolean isEnabledD() {
        return getInt(decode(""), 0) == 1;
    }
    public static final String getConstantC() {
        return getStr(decode(""), decode(""));
    }

    public static boolean isTrue() {
        // Uses != 0, so any nonzero value such as 2 or -1 counts as on, unlike the switches that
        // need exactly 1.
        return getInt(decode(""), 1) != 0;
    }

    public static int getPositiveOr5() {
        int value = getInt(decode(""), 5) ;
        // A stored 0 or negative value falls back to 5.
        return value > 0 ? value : 5;
    }
    public static boolean isEnabledE() {
        return getInt(decode(""), 1) == 1;
    }

    public static boolean isEnabledF() {
        return getInt(decode(""), 0) == 1;
    }

    public static boolean isEnabledG() {
        return getInt(decode(""), 1) != 0;
    }

    public static int getLimit500() {
        // There is no range check here: any stored int, negatives included, is returned.
        return getInt(decode(""), 500);
    }
    public static int getMaxOne() {
        // Math.max floors the result at 1: a stored 0 or -5 gives 1, and a stored 3 stays 3.
        return Math.max(getInt(decode(""), 1), 1);
    }

    public static int getClamped3() {
        int value = getInt(decode(""), 0);
        // This clamps to the nearest bound instead of resetting to a default: -2 becomes 0 and 7
        // becomes 3.
        if (value < 0) {
            value = 0;
        }

        if (value > 3) {
            value = 3;
        }

        return value;
    }

    public static int getCountOr4(int scale) {
        int value = getInt(decode(""), scale);
        return value >= 1 ? value : scale;
    }

    public static int getRange10() {
        int value = getInt(decode(""), 0) ;
        return (value >= 0 && value <= 10) ? value : 0;
    }
    public static int getTimeoutOr3000() {
        int value = getInt(decode(""), 3000);
        // A stored 0, -1 or 5001 gives 3000, while 5000 is kept.
        return (value <= 0 || value > 5000) ? 3000 : value;
    }

    public static final boolean isEnabledH() {
        return getInt(decode(""), 0) == 1;
    }
    public static boolean isEnabledI() {
        return getInt(decode(""), 0) == 1;
    }

    public static boolean isEnabledJ() {
        return getInt(decode(""), 1) == 1;
    }
    public static int getCount10() {
        return getInt(decode(""), 10);
    }

    public static long getTimeout3000() {
        return getLong(decode(""), 3000);
    }

    public static boolean isEnabledK() {
        return getInt(decode(""), 1) != 0;
    }
    public static int getCount6() {
        return getInt(decode(""), 6);
    }
    public static boolean isEnabledL() {
        return getInt(decode(""), 0) == 1;
    }

    public static boolean isEnabledM() {
        return getInt(decode(""), 1) != 0;
    }
    public static final boolean isEmptyDecoded() {
        String str = decode("");
        return decode("").equals(str);
    }

    public static int getCount10b() {
        return getInt(decode(""), 10);
    }
    public static String getNonEmptyOrDefault() {
        String value = getStr(decode(""), "");
        // A null or empty stored text is replaced by the decoded default.
        if (value == null || value.isEmpty()) {
            value = decode("");
        }
        return value ;
    }

    public static boolean isEnabledN() {
        return getInt(decode(""), 0) == 1;
    }

    public static boolean isEnabledO() {
        return getInt(decode(""), 1) == 1;
    }

    public static boolean isEnabledP() {
        return getInt(decode(""), 1) == 1;
    }

    public static boolean isCardOrDefault() {

        // Outside the test environment this returns true without reading the store; isCardEnabledB
        // below returns false in that case instead.
        if(!TestEnvironment.isEnabled()) return true;

        return  getInt(decode(""), 1) == 1 ;
    }

    public static boolean isEnabledQ() {
        return getInt(decode(""), 0) == 1;
    }

    public static String getEmptyString() {
        return getStr(decode(""), "");
    }


    public static String getEmptyString2() {
        return getStr(decode(""), "");
    }

    public static boolean isEnabledR() {
        return getInt(decode(""), 0) == 1;
    }

    public static int getCount5() {
        return getInt(decode(""), 5);
    }

    public static boolean isEnabledS() {
        return getInt(decode(""), 1) == 1;
    }
    public static boolean isNotEnabled() {
        // True only for a stored 0; the default of 1 makes an unset key read as false, and a
        // stored 2 is false as well.
        return getInt(decode(""), 1) == 0;
    }
    public static int getCount4() {

        int v =   getInt(decode(""), 4);

        // Values from 1 to 999 are kept; for example, 0 or 1000 gives 4.
        return v >= 1 &&  v <= 999 ? v  : 4;

    }

    public static boolean isCardEnabledB() {
        if(!TestEnvironment.isEnabled()) return false;

        return  getInt(decode(""), 0) == 1 ;
    }


}
