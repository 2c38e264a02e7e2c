/*
 * Formats epoch-millisecond timestamps with java.time from the same DateTimeFormatConfig as
 * DateTimeFormat, appending an optional offset and then an optional "DST" marker. The offset is
 * ZoneOffset's own text, so a zero offset prints "Z" rather than "+00:00".
 */
package com.huawei.cloudsop.sys.util.time;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

public final class EpochMillisFormatter {
    private static final String FORMAT_SPLIT = " ";

    private static final String DST_FLAG = "DST";

    private boolean showTimeZone;

    private TimeZone timezone;

    private boolean showDstOffset;

    private DateTimeFormatter formatter;

    private boolean showDST;

    private Locale locale;

    private EpochMillisFormatter(DateTimeFormatConfig config) {
        this.showDST = config.isShowDST();
        this.showTimeZone = config.isShowTimeZone();
        this.timezone = config.getTimeZone();
        this.showDstOffset = config.isShowDstOffset();
        this.locale = config.getLocale();
        String daterTimeFormatPattern = nomalzieDateTimePattern(config.getDateTimeFormat());
        // A pattern DateTimeFormatter cannot parse makes construction throw
        // IllegalArgumentException.
        this.formatter = DateTimeFormatter.ofPattern(daterTimeFormatPattern, locale);
    }

    /**
     * DateTimeFormatter expects a single "a" for the AM/PM marker.
     */
    private String nomalzieDateTimePattern(String pattern) {
        // Replaces every "aa", so "hh:mm:ss aa" becomes "hh:mm:ss a".
        return pattern.replace("aa", "a");
    }

    public static EpochMillisFormatter fromHttpRequest(HttpServletRequest req)
            throws FormatException {
        final DateTimeFormatConfig setting = DateTimeFormatConfig.fromHttpRequest(req);
        return new EpochMillisFormatter(setting);
    }

    public static EpochMillisFormatter fromCustomConfig(DateTimeFormatConfig config) {
        return new EpochMillisFormatter(config);
    }

    public String format(long utcTimestamp) {
        ZonedDateTime zdt = ZonedDateTime.ofInstant(Instant.ofEpochMilli(utcTimestamp), timezone.toZoneId());
        String time = zdt.format(formatter);
        // Daylight saving is judged from the zone rules at this instant, the same test that picks
        // which offset is shown.
        boolean isDaylightSaving = zdt.getZone().getRules().isDaylightSavings(zdt.toInstant());
        time = showTimeZone ? time + getOffSet(zdt, isDaylightSaving) : time;
        return (showDST && isDaylightSaving) ? time + " " + DST_FLAG : time;
    }

    private String getOffSet(ZonedDateTime zdt, boolean isDaylightSaving) {
        // In daylight time with showDstOffset on this prints the actual offset, e.g. " +02:00" for
        // Berlin in summer; otherwise the standard offset, " +01:00".
        return (showDstOffset && isDaylightSaving) ? (" " + zdt.getOffset())
                : (" " + timezone.toZoneId().getRules().getStandardOffset(zdt.toInstant()));
    }

}
