/*
 * Looks up newcomer-guide ad settings by key in one property file, returning either a parsed
 * numeric ad id or the setting's text.
 */
package app.config.settings.settings.settings.guide;

import com.google.common.base.Strings;

import common.util.settings.PropFiles;

import ads.banner.AdIdParser;

public final class GuideAdConfig {
    public static final GuideAdConfig INSTANCE = new GuideAdConfig();

    public final Long getAdId(final String adName) {
        String adIdString = PropFiles.loadProp(
                "newcomer_guide_ads_config.prop",
                adName,
                null
        );

        // Only a non-null string is parsed, so a null lookup returns null without calling the
        // parser.
        return adIdString != null ? AdIdParser.parseLong(adIdString) : null;
    }

    public final String getAdConfig(final String configName) {
        // Guava's emptyToNull maps an empty string to null, so callers get null for an empty
        // setting too.
        return Strings.emptyToNull(
                PropFiles.loadProp(
                        "newcomer_guide_ads_config.prop",
                        configName,
                        null
                )
        );
    }
}
