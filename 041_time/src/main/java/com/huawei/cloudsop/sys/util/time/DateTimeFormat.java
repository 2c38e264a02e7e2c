/*
 * Turns epoch-millisecond timestamps into text with a SimpleDateFormat bound to a per-instance
 * Calendar, then may append a "+HH:MM" zone offset and a "DST" marker, each preceded by a space.
 * Both factories build the instance from a DateTimeFormatConfig, either parsed from request
 * cookies or passed in, and copy its pattern, locale, zone and display flags into fields.
 * formatUTC reuses the same formatter and calendar on every call, and getZoneOffset renders the
 * millisecond offset read from that calendar.
 */
package com.huawei.cloudsop.sys.util.time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

public final class DateTimeFormat {
    private static final String FORMAT_SPLIET = " ";
    private static final int MILLI_SECOND = 1000;
    private static final int SECONDS = 60;
    private static final int ROUND_CONST = 10;

    private static final String DST_FLAG = "DST";

    private boolean showTimeZone;

    /**
     * The constructor always replaces this default with the config's zone, which decides whether a
     * timestamp falls in daylight saving time.
     */
    private TimeZone timezone = TimeZone.getDefault();

    private SimpleDateFormat formater = null;

    /**
     * Built with the config's zone and locale and installed into the formatter before each format
     * call, so the pattern is rendered in that zone.
     */
    private Calendar calendar = null;

    private boolean showDST = true;

    private boolean showDstOffset = true;

    private DateTimeFormat(DateTimeFormatConfig config) {
        this.calendar = Calendar.getInstance(config.getTimeZone(), config.getLocale());
        this.formater = new SimpleDateFormat(config.getDateTimeFormat(), config.getLocale());
        this.showDST = config.isShowDST();
        this.showTimeZone = config.isShowTimeZone();
        this.timezone = config.getTimeZone();
        this.showDstOffset = config.isShowDstOffset();
    }

    public static DateTimeFormat fromHttpRequest(HttpServletRequest req)
            throws FormatException {
        final DateTimeFormatConfig setting = DateTimeFormatConfig.fromHttpRequest(req);
        return new DateTimeFormat(setting);
    }

    public static DateTimeFormat fromCustomConfig(DateTimeFormatConfig config)
            throws FormatException {
        return new DateTimeFormat(config);
    }

    public String formatUTC(long utcTimestamp) {
        Date date = new Date(utcTimestamp);
        formater.setCalendar(calendar);
        String formated = formater.format(date);

        // Append the zone offset and/or the DST marker when requested
        boolean isDayLite = timezone.inDaylightTime(date);
        // Outside daylight saving with the zone hidden there is nothing to append, so the plain
        // formatted text is returned.
        if (isDayLite || isShowTimeZone()) {
            final StringBuffer buf = new StringBuffer(formated);
            if (isShowTimeZone()) {
                // Read only after format, which sets the calendar to the given date, so
                // ZONE_OFFSET and DST_OFFSET are those in effect at that instant; for Berlin in
                // summer both are 3600000, giving "+02:00".
                long offset = calendar.get(Calendar.ZONE_OFFSET);

                // Include the daylight saving shift in the offset if configured
                if (isDayLite && isShowDstOffset()) {
                    offset += calendar.get(Calendar.DST_OFFSET);
                }

                buf.append(FORMAT_SPLIET);
                buf.append(getZoneOffset(offset));
            }

            if (isDayLite && isShowDST()) {
                buf.append(FORMAT_SPLIET);
                buf.append(DST_FLAG);
            }

            formated = buf.toString();
        }

        return formated;
    }

    /**
     * Formats an offset in milliseconds as "+HH:MM" / "-HH:MM".
     */
    private String getZoneOffset(long offset) {
        long commWorkOffset = offset;
        final StringBuffer zoneOffSet = new StringBuffer();
        if (commWorkOffset >= 0)
        {
            zoneOffSet.append('+');
        } else {
            zoneOffSet.append('-');
            commWorkOffset = -commWorkOffset;
        }

        // Seconds are dropped by integer division; e.g. -19800000 gives "-", then 330 minutes, 330
        // / 60 = 5 padded to "05" and 330 % 60 = 30, so "-05:30".
        long minutes = commWorkOffset / MILLI_SECOND / SECONDS;

        if ((minutes / SECONDS) >= ROUND_CONST) {
            zoneOffSet.append(minutes / SECONDS);
        } else {
            zoneOffSet.append('0').append(minutes / SECONDS);
        }

        if ((minutes % SECONDS) >= ROUND_CONST) {
            zoneOffSet.append(':').append(minutes % SECONDS);
        } else {
            zoneOffSet.append(":0").append(minutes % SECONDS);
        }

        return zoneOffSet.toString();
    }

    private boolean isShowTimeZone() {
        return showTimeZone;
    }

    private boolean isShowDST() {
        return showDST;
    }

    private boolean isShowDstOffset() {
        return showDstOffset;
    }
}
