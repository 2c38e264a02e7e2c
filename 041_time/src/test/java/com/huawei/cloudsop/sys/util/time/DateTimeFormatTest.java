/*
 * Checks how DateTimeFormat and DateTimeFormatConfig read time mode, zone, pattern and language
 * from request cookies, using a proxied request that answers only getCookies.
 */
package com.huawei.cloudsop.sys.util.time;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.util.TimeZone;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

class DateTimeFormatTest {
    private static HttpServletRequest request(Cookie... cookies) {
        // Every method other than getCookies returns null, so the code under test sees nothing but
        // the given cookies.
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
            new Class<?>[] {HttpServletRequest.class},
            (proxy, method, args) -> "getCookies".equals(method.getName()) ? cookies : null);
    }

    @Test
    void formatsInTheClientZoneFromCookies() throws Exception {
        DateTimeFormat format = DateTimeFormat.fromHttpRequest(request(new Cookie("timemode", "client"),
            new Cookie("timezone", "Asia%2FShanghai"), new Cookie("format", "yyyy/MM/dd HH:mm:ss ZZ"),
            new Cookie("user_time_a_lang", "en_US")));
        // The timezone cookie arrives URL-encoded and is decoded. The millis are 09:46:40 UTC, so
        // +08:00 gives 17:46:40.
        assertEquals("2024/07/03 17:46:40 +08:00", format.formatUTC(1720000000000L));
    }

    @Test
    void badFormatCookieFallsBackToDefaults() throws Exception {
        // A pattern with only a year, and one ending in a stray %, both fall back to the default
        // pattern.
        DateTimeFormatConfig config = DateTimeFormatConfig.fromHttpRequest(request(new Cookie("format", "yyyy")));
        assertEquals("yyyy-MM-dd HH:mm:ss", config.getDateTimeFormat());
        config = DateTimeFormatConfig.fromHttpRequest(request(new Cookie("format", "yyyy/MM/dd HH:mm:ss%")));
        assertEquals("yyyy-MM-dd HH:mm:ss", config.getDateTimeFormat());
    }

    @Test
    void serverModeTakesTheConfiguredDefaultZoneAndLeavesIt() throws Exception {
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            DateTimeFormatConfig config = DateTimeFormatConfig.fromHttpRequest(request(new Cookie("timemode", "server")));
            assertEquals("Asia/Tokyo", config.getTimeZone().getID());
            assertEquals("Asia/Tokyo", TimeZone.getDefault().getID());
        } finally {
            // Restores the JVM default so the Tokyo zone set above does not leak into other tests.
            TimeZone.setDefault(before);
        }
    }
}
