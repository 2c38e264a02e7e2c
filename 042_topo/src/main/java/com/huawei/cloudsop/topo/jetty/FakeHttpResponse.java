/*
 * Implements HttpServletResponse by holding status, headers, cookies, locale, content type and
 * character encoding in fields and handing them back through the matching getters. No body is
 * produced: both output accessors return null, and the length, buffer, flush and reset calls do
 * nothing. Status starts at 200 and is overwritten by setStatus and by either sendError. Headers
 * live in one concurrent map with a single value per name, and cookies live in a synchronized
 * list, so concurrent writers do not corrupt either.
 */
package com.huawei.cloudsop.topo.jetty;

import com.huawei.bsp.roa.util.clientsdk.HttpUtil;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

/**
 * Fake response: 对HttpServletResponse接口的空实现,其中只实现了能满足topo调用的方法.
 *
 */
class FakeHttpResponse implements HttpServletResponse {

    /**
     * Reported by getStatus until a setStatus or sendError call overwrites it; sendRedirect leaves
     * it unchanged.
     */
    private int respStatus = 200;

    /**
     * Holds one string per header name. The set and add variants both store into it, so a second
     * call for the same name replaces the first value instead of adding another. ConcurrentHashMap
     * rejects nulls, so a null name or value throws NullPointerException.
     */
    private Map<String, String> headerMap = new ConcurrentHashMap<>();

    /**
     * Cookies are only collected here; no method in this class reads them back.
     */
    private List<Cookie> cookies = Collections.synchronizedList(new ArrayList<>());

    private Locale locale;

    private String contentType;

    private String characterEncoding;

    @Override
    public void addCookie(final Cookie cookie) {
        cookies.add(cookie);
    }

    @Override
    public boolean containsHeader(final String header) {
        return headerMap.containsKey(header);
    }

    @Override
    public String encodeURL(final String url) {
        // All four URL-encoding methods give the same result, the string passed through
        // HttpUtil.escapeString, and make no distinction between redirect and normal URLs.
        return HttpUtil.escapeString(url);
    }

    @Override
    public String encodeRedirectURL(final String url) {
        return HttpUtil.escapeString(url);
    }

    @Deprecated
    @Override
    public String encodeUrl(final String url) {
        return HttpUtil.escapeString(url);
    }

    @Deprecated
    @Override
    public String encodeRedirectUrl(final String url) {
        return HttpUtil.escapeString(url);
    }

    @Override
    public void sendError(final int status, final String msg) {
        // The message is dropped and only the status code is kept; nothing is committed or
        // written.
        this.respStatus = status;
    }

    @Override
    public void sendError(final int status) {
        this.respStatus = status;
    }

    /**
     * Redirects are ignored, and neither the status nor the headers change.
     */
    @Override
    public void sendRedirect(final String path) {
    }

    @Override
    public void setDateHeader(final String key, final long value) {
        // Dates are stored as the decimal text of the long, so 1000 becomes "1000", not an HTTP
        // date string.
        this.headerMap.put(key, String.valueOf(value));
    }

    @Override
    public void addDateHeader(final String key, final long value) {
        this.headerMap.put(key, String.valueOf(value));
    }

    @Override
    public void setHeader(final String key, final String value) {
        this.headerMap.put(key, value);
    }

    @Override
    public void addHeader(final String key, final String value) {
        this.headerMap.put(key, value);
    }

    @Override
    public void setIntHeader(final String key, final int value) {
        this.headerMap.put(key, String.valueOf(value));
    }

    @Override
    public void addIntHeader(final String key, final int value) {
        this.headerMap.put(key, String.valueOf(value));
    }

    @Override
    public void setStatus(final int status) {
        this.respStatus = status;
    }

    @Deprecated
    @Override
    public void setStatus(final int status, final String msg) {
        this.respStatus = status;
    }

    @Override
    public int getStatus() {
        return this.respStatus;
    }

    @Override
    public String getHeader(final String key) {
        return this.headerMap.get(key);
    }

    @Override
    public Collection<String> getHeaders(String key) {
        String value = this.headerMap.get(key);
        // Wraps the single stored value in a fresh mutable list. An unknown name yields null, not
        // an empty collection.
        return value == null ? null : new ArrayList<>(Collections.singletonList(value));
    }

    @Override
    public Collection<String> getHeaderNames() {
        // Returns the map's live key-set view, so later header changes show through it.
        return this.headerMap.keySet();
    }

    @Override
    public ServletOutputStream getOutputStream() {
        // Callers receive null here and from getWriter, so any code that writes a body must handle
        // that.
        return null;
    }

    @Override
    public PrintWriter getWriter() {
        return null;
    }

    @Override
    public void setCharacterEncoding(final String characterEncoding) {
        this.characterEncoding = characterEncoding;
    }

    @Override
    public String getCharacterEncoding() {
        return this.characterEncoding;
    }

    @Override
    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String getContentType() {
        return this.contentType;
    }

    @Override
    public void setContentLength(final int len) {
    }

    @Override
    public void setContentLengthLong(final long len) {
    }

    @Override
    public void setBufferSize(final int bufferSize) {
    }

    @Override
    public int getBufferSize() {
        // Reports no buffer, and isCommitted always returns false, so the response never appears
        // committed.
        return 0;
    }

    @Override
    public void flushBuffer() {
    }

    @Override
    public void resetBuffer() {
    }

    @Override
    public boolean isCommitted() {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public void setLocale(final Locale locale) {
        // The locale is only stored and does not change the content type or the encoding.
        this.locale = locale;
    }

    @Override
    public Locale getLocale() {
        return this.locale;
    }

}
