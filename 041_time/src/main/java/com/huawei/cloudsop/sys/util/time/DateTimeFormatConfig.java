/*
 * Holds what a formatter needs: a pattern, a locale, a time zone, and flags for showing the zone
 * offset, the DST marker and the DST shift inside that offset. fromHttpRequest gathers whitelisted
 * cookies into a map, URL-decodes each value and feeds it into a Builder. A bad timemode, a
 * malformed format cookie or a decoding failure discards all cookie settings and yields the
 * default config instead. The Builder edits a private working copy, and build returns a separate
 * copy each time.
 */
package com.huawei.cloudsop.sys.util.time;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public class DateTimeFormatConfig {
    private static final OssLog LOGGER = OssLogFactory.getLogger(DateTimeFormatConfig.class);

    private static final String FORMAT_SPLIET = " ";

    private static final String DEFAULT_TIME_LANG = "en_US";
    private static final String DEFAULT_URL_ENC = "UTF-8";

    /**
     * Tokens recognised in the format cookie; "aa" is kept in the pattern as the AM/PM marker,
     * while "ZZ" only switches on showTimeZone.
     */
    private static final String AA_FLAG = "aa";
    private static final String ZZ_FLAG = "ZZ";

    private static final String COOKIE_TIMEMODE = "timemode";
    private static final String COOKIE_FORMAT = "format";
    private static final String COOKIE_A_LANG = "user_time_a_lang";
    private static final String COOKIE_SHOW_DST = "user_time_show_dst";
    private static final String COOKIE_DST_OFFSET = "dstOffset";
    private static final String COOKIE_TIMEZONE = "timezone";
    private static final String TIMEMODE_CLIENT = "client";
    private static final String TIMEMODE_SERVER = "server";

    /**
     * Minimum number of parts in the format cookie: date and time.
     */
    private static final int FORMATCONFIGS_LENGTH = 2;

    private boolean showTimeZone;

    private boolean showDST = true;

    private boolean showDstOffset = true;

    /**
     * Kept by any config built without a format cookie, including the fallback from
     * dateTimeFormatConfigDefault.
     */
    private String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";

    private Locale locale = Locale.getDefault();

    private TimeZone timeZone = TimeZone.getDefault();

    private DateTimeFormatConfig() {
    }

    /**
     * Field-by-field copy used by the Builder; later edits to either object do not reach the
     * other, though the Locale and TimeZone objects themselves are shared.
     */
    private DateTimeFormatConfig(DateTimeFormatConfig config) {
        this.locale = config.locale;
        this.timeZone = config.timeZone;
        this.showTimeZone = config.showTimeZone;
        this.showDST = config.showDST;
        this.showDstOffset = config.showDstOffset;
        this.dateTimeFormat = config.dateTimeFormat;
    }

    /**
     * Fallback for unusable cookies: JVM default locale and zone, zone offset hidden, DST marker
     * and DST shift shown, default pattern.
     */
    private static DateTimeFormatConfig dateTimeFormatConfigDefault() {
        final Builder configBuilder = new Builder();
        return configBuilder
                .showDST(true)
                .showTimeZone(false)
                .locale(Locale.getDefault())
                .timeZone(TimeZone.getDefault())
                .showDstOffset(true)
                .build();
    }

    /**
     * Starts from the JVM default zone and "en_US", then lets each cookie override one setting;
     * the locale ends up ENGLISH only when user_time_a_lang is absent or exactly "en_US", any
     * other value gives SIMPLIFIED_CHINESE. With no cookies at all the result is English, default
     * zone and default pattern.
     */
    public static DateTimeFormatConfig fromHttpRequest(HttpServletRequest req)
            throws FormatException {
        final Cookie[] cookie = req.getCookies();

        // The JVM default time zone is read, not reset, so a configured default stays and other
        // threads are not affected.
        TimeZone defaultTimeZone = TimeZone.getDefault();
        boolean isShowDST = true;
        boolean isShowDstOffset = true;
        String userTimeLang = DEFAULT_TIME_LANG;
        final Map<String, String> mapCookie = new HashMap<String, String>();
        getMapFromCookie(cookie, mapCookie);
        final Builder configBuilder = new Builder();
        // HashMap order is unspecified, so each branch works on its own; timemode reads the
        // timezone cookie straight from the map instead of relying on that entry's own iteration.
        for (Map.Entry<String, String> key : mapCookie.entrySet()) {
            String value = key.getValue();
            try {
                // Malformed percent escapes make decode throw IllegalArgumentException, which the
                // catch below turns into the default config.
                value = URLDecoder.decode(value, DEFAULT_URL_ENC);

                if (COOKIE_TIMEMODE.equals(key.getKey())) {
                    defaultTimeZone = getTimeZoneValue(key, mapCookie, value, defaultTimeZone);
                } else if (COOKIE_FORMAT.equals(key.getKey())) {
                    if (!buildDateTimeFormatAndIsShowTimeZone(value, configBuilder)) {
                        return dateTimeFormatConfigDefault();
                    }
                } else if (COOKIE_A_LANG.equals(key.getKey())) {
                    userTimeLang = value;
                } else if (COOKIE_SHOW_DST.equals(key.getKey())) {
                    // Only the exact value "0" turns the marker off; any other value leaves it on.
                    if ("0".equals(value)) {
                        isShowDST = false;
                    }
                } else if (COOKIE_DST_OFFSET.equals(key.getKey())) {
                    if ("0".equals(value)) {
                        isShowDstOffset = false;
                    }
                }
            } catch (FormatException | UnsupportedEncodingException | IllegalArgumentException e) {
                LOGGER.error("Parsing Cookie Value Exceptions{}", e.getMessage());
                return dateTimeFormatConfigDefault();
            }
        }

        Locale localeTmp = DEFAULT_TIME_LANG.equals(userTimeLang) ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
        return configBuilder
                .showDST(isShowDST)
                .locale(localeTmp)
                .timeZone(defaultTimeZone)
                .showDstOffset(isShowDstOffset)
                .build();
    }

    /**
     * Parses a format cookie of the form "date time [aa] [ZZ]" into the builder.
     */
    private static boolean buildDateTimeFormatAndIsShowTimeZone(String value, Builder configBuilder) {
        String dateFormat = "yyyy-MM-dd";
        String timeFormat = "HH:mm:ss";
        boolean isShowTimeZone = false;

        // Splits on single spaces, so "yyyy/MM/dd hh:mm:ss aa ZZ" gives four parts, pattern
        // "yyyy/MM/dd hh:mm:ss aa" and showTimeZone true; "aa" counts only as the third part, "ZZ"
        // only as the last, other extra parts are dropped.
        final String[] formatConfigs = value.split(FORMAT_SPLIET);
        // Returning false makes fromHttpRequest abandon all cookies and return the default config.
        if (formatConfigs.length < FORMATCONFIGS_LENGTH) {
            LOGGER.error("Illegal format:{}", value);
            return false;
        }
        dateFormat = formatConfigs[0];
        timeFormat = formatConfigs[1];
        if (formatConfigs.length > 2) {
            int len = formatConfigs.length - 1;
            // With exactly three parts the third is also the last, so "yyyy-MM-dd HH:mm:ss ZZ"
            // shows the zone without adding an AM/PM marker.
            if (ZZ_FLAG.equals(formatConfigs[len])) {
                isShowTimeZone = true;
            }

            if (AA_FLAG.equals(formatConfigs[2])) {
                timeFormat = timeFormat + FORMAT_SPLIET + AA_FLAG;
            }
        }

        String dateTimeZoneFormat = dateFormat + FORMAT_SPLIET + timeFormat;
        configBuilder.dateTimeFormat(dateTimeZoneFormat).showTimeZone(isShowTimeZone);
        return true;
    }

    /**
     * Compares the undecoded timemode value: "server" keeps the zone passed in, "client" uses the
     * URL-decoded timezone cookie, anything else throws FormatException. TimeZone.getTimeZone
     * falls back to GMT for an ID it does not recognise rather than failing.
     */
    private static TimeZone getTimeZoneValue(Map.Entry<String, String> key, Map<String, String> mapCookie,
                                             String value, TimeZone timeZone)
            throws FormatException, UnsupportedEncodingException {
        if (TIMEMODE_CLIENT.equals(key.getValue())) {
            if (mapCookie.get(COOKIE_TIMEZONE) == null) {
                LOGGER.error("Timezone not exist");
                throw new FormatException("Timezone not exist");
            }
            timeZone = TimeZone.getTimeZone(URLDecoder.decode(mapCookie.get(COOKIE_TIMEZONE), DEFAULT_URL_ENC));
        } else if (!TIMEMODE_SERVER.equals(key.getValue())) {
            LOGGER.error("Unknow timemode:{}", value);
            throw new FormatException("Unknow timemode");
        }

        return timeZone;
    }

    /**
     * Keeps only whitelisted names with non-null values; when a name repeats, the later cookie in
     * the array overwrites the earlier one.
     */
    private static void getMapFromCookie(final Cookie[] cookie, final Map<String, String> mapCookie) {
        if (cookie == null) {
            return;
        }
        for (int i = 0; i < cookie.length; i++) {
            final String key = cookie[i].getName();
            if (checkCookieValue(key)) {
                if (cookie[i].getValue() == null) {
                    LOGGER.error("Cookie Value of the {} is null", key);
                } else {
                    mapCookie.put(key, cookie[i].getValue());
                }
            }
        }
    }

    /**
     * Six cookie names are accepted; the list is rebuilt on every call.
     */
    private static boolean checkCookieValue(String key) {
        final String[] cookies = new String[]{COOKIE_TIMEMODE, COOKIE_FORMAT, COOKIE_A_LANG,
                COOKIE_SHOW_DST, COOKIE_TIMEZONE, COOKIE_DST_OFFSET};
        List<String> cookieArrays = Arrays.asList(cookies);
        return cookieArrays.contains(key);
    }

    public boolean isShowTimeZone() {
        return showTimeZone;
    }

    public boolean isShowDST() {
        return showDST;
    }

    public boolean isShowDstOffset() {
        return showDstOffset;
    }

    public String getDateTimeFormat() {
        return dateTimeFormat;
    }

    public Locale getLocale() {
        return locale;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }


    public static final class Builder {
        private DateTimeFormatConfig config;

        /**
         * Starts from a copy of oldConfig, so setters on this builder never change oldConfig.
         */
        public Builder(DateTimeFormatConfig oldConfig) {
            this.config = new DateTimeFormatConfig(oldConfig);
        }

        public Builder() {
            this.config = new DateTimeFormatConfig();
        }

        public Builder locale(Locale locale) {
            config.locale = locale;
            return this;
        }

        public Builder timeZone(TimeZone tz) {
            config.timeZone = tz;
            return this;
        }

        public Builder showTimeZone(boolean showTimeZone) {
            config.showTimeZone = showTimeZone;
            return this;
        }

        public Builder showDST(boolean showDST) {
            config.showDST = showDST;
            return this;
        }

        public Builder showDstOffset(boolean showDstOffset) {
            config.showDstOffset = showDstOffset;
            return this;
        }

        public Builder dateTimeFormat(String dateTimeFormat) {
            config.dateTimeFormat = dateTimeFormat;
            return this;
        }

        /**
         * Returns a fresh copy, so one builder can produce several configs and later setter calls
         * leave configs already built unchanged.
         */
        public DateTimeFormatConfig build() {
            return new DateTimeFormatConfig(config);
        }
    }

}
