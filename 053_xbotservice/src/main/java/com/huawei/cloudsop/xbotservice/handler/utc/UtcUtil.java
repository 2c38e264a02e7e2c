/*
 * Formats a millisecond epoch timestamp as text for a fixed offset given in minutes.
 * timestamp2LocaltimeCore checks both strings and builds a US-locale formatter, by default
 * "yyyy-MM-dd HH:mm:ss". getTimeZone turns the minute offset into a GMT±HH:mm zone and sets that
 * zone on the same formatter. " DST" is added when that zone reports daylight time for the
 * instant.
 */
package com.huawei.cloudsop.xbotservice.handler.utc;

import com.huawei.baize.base.math.DigitUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

/**
 * UTC时间格式转本地时间格式工具类
 *
 */
public final class UtcUtil {
    /**
     * 60
     */
    private static final int SIXTY = 60;

    /**
     * 10
     */
    private static final int TEN = 10;

    private UtcUtil() {
    }

    public static String timestamp2LocaltimeCore(String timestampStr,
                                          String timezoneOffset, String dateFormat) {
        // Empty or non-numeric input gives "" and does not throw.
        if (!isValid(timestampStr, timezoneOffset)) {
            return "";
        }
        int timeDiff = Integer.parseInt(timezoneOffset);
        DateFormat format;
        if (StringUtils.isEmpty(dateFormat)) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        } else {
            format = new SimpleDateFormat(dateFormat, Locale.US);
        }
        TimeZone tz = getTimeZone(timeDiff, format);
        // The string is read as milliseconds since the epoch. isValid also lets through
        // non-positive values.
        Date utcTime = new Date(Long.parseLong(timestampStr));
        // 时区是否在夏令时内
        if (tz.inDaylightTime(utcTime)) {
            return format.format(utcTime) + " DST";
        } else {
            return format.format(utcTime);
        }
    }

    private static boolean isValid(String timeStampStr,
                                   String timezoneOffset) {
        // maybe input params is uncorrected,return ""
        if (StringUtils.isEmpty(timeStampStr)) {
            return false;
        }
        // maybe input params is uncorrected,return ""
        if (!DigitUtils.isPositiveInteger(timeStampStr)
                && !DigitUtils.isNotPositiveInteger(timeStampStr)) {
            return false;
        }
        // maybe input params is uncorrected,return ""
        return DigitUtils.isPositiveInteger(timezoneOffset)
                || DigitUtils.isNotPositiveInteger(timezoneOffset);
    }

    private static TimeZone getTimeZone(int timeDiff, DateFormat format) {
        int timeDiffAbs = timeDiff;
        String gmt;
        int hour;
        if (timeDiff < 0) {
            timeDiffAbs = -1 * timeDiff;
            // Example: a timeDiff of -330 gives timeDiffAbs 330, hour 5 and minute 30, so the zone
            // is "GMT-05:30". A timeDiff of 480 gives "GMT+08:00".
            hour = timeDiffAbs / SIXTY;
            gmt = "GMT-";
        } else {
            hour = timeDiffAbs / SIXTY;
            gmt = "GMT+";
        }
        if (hour < TEN) {
            gmt += ("0" + hour);
        } else {
            gmt += hour;
        }
        int minute = timeDiffAbs % SIXTY;
        if (minute < TEN) {
            gmt += (":0" + minute);
        } else {
            gmt += (":" + minute);
        }
        // 按 GMT±HH:mm 偏移创建时区并设置到格式化器
        TimeZone tz = TimeZone.getTimeZone(gmt);
        // This side effect on the caller's formatter is what makes format() render in the offset,
        // so the caller must use this same instance.
        format.setTimeZone(tz);
        return tz;
    }
}
