package app.client.Provider.common.util;

import app.client.Provider.common.StringDecoder;

import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13.u5749u7769u8714u9963u77a7u9457u7138_2;
import u92abu5129.u962cu5939.u8b9au6f94u71cbu6c92u9897u87bdu81d4u86dfu6bcdu921cu4eddu9753_2;

public final class VersionParser {
    public static final int parseVersion(String version) {
        String versionFixed = version;
        int indexOfSeparator = u8b9au6f94u71cbu6c92u9897u87bdu81d4u86dfu6bcdu921cu4eddu9753_2.讴箿驏浖矔攫笣樬鐕忻襇(version,
                StringDecoder.decode(""), 0, false, 6, null);
        if (indexOfSeparator > 0) {
            String substring = version.substring(0, indexOfSeparator);
            u5749u7769u8714u9963u77a7u9457u7138_2.鋗铛旈擨釫(substring, StringDecoder.decode(""));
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
