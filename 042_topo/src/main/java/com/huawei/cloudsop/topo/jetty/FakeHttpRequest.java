/*
 * Builds an HttpServletRequest that an in-process call can hand to a local resource. The
 * constructor does all the parsing: it splits the path at '?', decodes the query into parameters,
 * appends the RestfulParametes parameters after them, copies the headers into a case-insensitive
 * map and encodes the raw body as UTF-8 bytes. After construction only the attributes and the
 * character encoding change; parameters, headers and body stay fixed. Users, sessions and
 * addresses answer null, false, 0 or empty.
 */
package com.huawei.cloudsop.topo.jetty;

import com.huawei.bsp.roa.util.restclient.RestfulParametes;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.AsyncContext;
import javax.servlet.DispatcherType;
import javax.servlet.ReadListener;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUpgradeHandler;
import javax.servlet.http.Part;

import org.eclipse.jetty.http.HttpMethod;

/**
 * Fake request: the HttpServletRequest of an in-process REST call, built from the path (with its query string),
 * the parameters, headers and raw body of RestfulParametes and the method. Only what a local resource reads is
 * answered; there is no session, connection or async support.
 */
class FakeHttpRequest implements HttpServletRequest {
    /**
     * Path without the query; it is what getRequestURI, getPathInfo and getRequestURL return.
     */
    private final String uri;

    /**
     * Text after the first '?', or null when the path has none.
     */
    private final String queryString;

    private final HttpMethod method;

    /**
     * Keys are case-insensitive, so getHeader("content-type") finds a Content-Type entry; only one
     * value per name is kept.
     */
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Insertion order is kept, so query names come first; each name maps to all of its values.
     */
    private final Map<String, String[]> parameters = new LinkedHashMap<>();

    private final Map<String, Object> attributes = new HashMap<>();

    private final byte[] body;

    /**
     * Only stored and reported back; getReader decodes UTF-8 regardless of this value.
     */
    private String characterEncoding = StandardCharsets.UTF_8.name();

    FakeHttpRequest(String path, RestfulParametes param, HttpMethod method) {
        // Splits at the first '?' only: "/a?x=1?y" gives uri "/a" and query "x=1?y".
        int index = path.indexOf('?');
        this.uri = index >= 0 ? path.substring(0, index) : path;
        this.queryString = index >= 0 ? path.substring(index + 1) : null;
        this.method = method;
        if (queryString != null) {
            for (String pair : queryString.split("&")) {
                // The limit of 2 keeps any further '=' inside the value, and a pair with no '='
                // gets an empty value: "a=1&a=2&b" yields a=[1,2] and b=[""].
                String[] nameValue = pair.split("=", 2);
                addParameter(decode(nameValue[0]), nameValue.length > 1 ? decode(nameValue[1]) : "");
            }
        }
        // These parameters are added after the query pairs and are not URL-decoded; a name present
        // in both places lists the query value first.
        param.getParamMap().forEach(this::addParameter);
        if (param.getHeaderMap() != null) {
            // Header names that differ only in case collapse into one entry, and the later one
            // wins.
            headers.putAll(param.getHeaderMap());
        }
        // A null raw body becomes an empty array, so the content length is 0 and the stream is at
        // its end at once.
        body = param.getRawData() == null ? new byte[0] : param.getRawData().getBytes(StandardCharsets.UTF_8);
    }

    private static String decode(String text) {
        // Turns '+' into a space and %XX escapes into UTF-8 characters; a malformed escape throws
        // IllegalArgumentException out of the constructor.
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private void addParameter(String name, String value) {
        String[] old = parameters.get(name);
        // Copies the old array into a list, appends the value and stores a new array, so repeated
        // names accumulate in arrival order.
        List<String> values = old == null ? new ArrayList<>() : new ArrayList<>(List.of(old));
        // A null value is kept as an empty string, so getParameter never returns null for a name
        // that exists.
        values.add(value == null ? "" : value);
        parameters.put(name, values.toArray(new String[0]));
    }

    @Override
    public String getAuthType() {
        return null;
    }

    /**
     * The cookies of the Cookie header; null when there is none.
     */
    @Override
    public Cookie[] getCookies() {
        String cookie = getHeader("Cookie");
        if (cookie == null) {
            return null;
        }
        List<Cookie> cookies = new ArrayList<>();
        // Splits on ';' and trims each pair: "a=1; b" gives a="1" and b="". Pieces with an empty
        // name are skipped, and values are not decoded.
        for (String pair : cookie.split(";")) {
            String[] nameValue = pair.trim().split("=", 2);
            if (!nameValue[0].isEmpty()) {
                cookies.add(new Cookie(nameValue[0], nameValue.length > 1 ? nameValue[1] : ""));
            }
        }
        return cookies.toArray(new Cookie[0]);
    }

    @Override
    public long getDateHeader(String name) {
        return -1;
    }

    @Override
    public String getHeader(String name) {
        return headers.get(name);
    }

    @Override
    public Enumeration<String> getHeaders(String name) {
        String value = headers.get(name);
        return Collections.enumeration(value == null ? Collections.emptyList() : Collections.singletonList(value));
    }

    @Override
    public Enumeration<String> getHeaderNames() {
        return Collections.enumeration(headers.keySet());
    }

    @Override
    public int getIntHeader(String name) {
        String value = headers.get(name);
        // A value that is not a whole number throws NumberFormatException.
        return value == null ? -1 : Integer.parseInt(value);
    }

    @Override
    public String getMethod() {
        // Jetty's upper-case method name, e.g. "GET".
        return method.asString();
    }

    @Override
    public String getPathInfo() {
        // The whole URI counts as path info because the context and servlet paths are both empty.
        return uri;
    }

    @Override
    public String getPathTranslated() {
        return null;
    }

    @Override
    public String getContextPath() {
        return "";
    }

    @Override
    public String getQueryString() {
        return queryString;
    }

    @Override
    public String getRemoteUser() {
        return null;
    }

    @Override
    public boolean isUserInRole(String role) {
        return false;
    }

    @Override
    public Principal getUserPrincipal() {
        return null;
    }

    @Override
    public String getRequestedSessionId() {
        return null;
    }

    @Override
    public String getRequestURI() {
        return uri;
    }

    @Override
    public StringBuffer getRequestURL() {
        // Holds only the path, with no scheme, host or port.
        return new StringBuffer(uri);
    }

    @Override
    public String getServletPath() {
        return "";
    }

    @Override
    public HttpSession getSession(boolean create) {
        // No session exists, even when create is true.
        return null;
    }

    @Override
    public HttpSession getSession() {
        return null;
    }

    @Override
    public String changeSessionId() {
        return null;
    }

    @Override
    public boolean isRequestedSessionIdValid() {
        return false;
    }

    @Override
    public boolean isRequestedSessionIdFromCookie() {
        return false;
    }

    @Override
    public boolean isRequestedSessionIdFromURL() {
        return false;
    }

    @Deprecated
    @Override
    public boolean isRequestedSessionIdFromUrl() {
        return false;
    }

    @Override
    public boolean authenticate(HttpServletResponse response) {
        return false;
    }

    @Override
    public void login(String username, String password) {
    }

    @Override
    public void logout() {
    }

    @Override
    public Collection<Part> getParts() {
        return Collections.emptyList();
    }

    @Override
    public Part getPart(String name) {
        return null;
    }

    @Override
    public <T extends HttpUpgradeHandler> T upgrade(Class<T> handlerClass) {
        return null;
    }

    @Override
    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    @Override
    public Enumeration<String> getAttributeNames() {
        return Collections.enumeration(attributes.keySet());
    }

    @Override
    public String getCharacterEncoding() {
        return characterEncoding;
    }

    @Override
    public void setCharacterEncoding(String env) {
        this.characterEncoding = env;
    }

    @Override
    public int getContentLength() {
        // Counts UTF-8 bytes, not characters: a body of "é" gives 2.
        return body.length;
    }

    @Override
    public long getContentLengthLong() {
        return body.length;
    }

    @Override
    public String getContentType() {
        // Read from the case-insensitive headers, so any spelling of the name matches.
        return headers.get("Content-Type");
    }

    /**
     * The raw body of the parameters; each call reads it from the start.
     */
    @Override
    public ServletInputStream getInputStream() {
        // A new stream over the same bytes on every call, so each reader sees the whole body.
        ByteArrayInputStream in = new ByteArrayInputStream(body);
        return new ServletInputStream() {
            @Override
            public boolean isFinished() {
                // True once every byte of the body has been read.
                return in.available() == 0;
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setReadListener(ReadListener readListener) {
            }

            @Override
            public int read() {
                return in.read();
            }
        };
    }

    @Override
    public String getParameter(String name) {
        String[] values = parameters.get(name);
        // Only the first value; getParameterValues gives the rest.
        return values == null ? null : values[0];
    }

    @Override
    public Enumeration<String> getParameterNames() {
        return Collections.enumeration(parameters.keySet());
    }

    @Override
    public String[] getParameterValues(String name) {
        return parameters.get(name);
    }

    @Override
    public Map<String, String[]> getParameterMap() {
        // Read-only view, but the arrays inside are the stored ones.
        return Collections.unmodifiableMap(parameters);
    }

    @Override
    public String getProtocol() {
        return "HTTP/1.1";
    }

    @Override
    public String getScheme() {
        return "http";
    }

    @Override
    public String getServerName() {
        return null;
    }

    @Override
    public int getServerPort() {
        return 0;
    }

    @Override
    public BufferedReader getReader() {
        // Always decodes UTF-8, whatever setCharacterEncoding set; each call wraps a new stream
        // that starts at the beginning.
        return new BufferedReader(new InputStreamReader(getInputStream(), StandardCharsets.UTF_8));
    }

    @Override
    public String getRemoteAddr() {
        return null;
    }

    @Override
    public String getRemoteHost() {
        return null;
    }

    @Override
    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    @Override
    public void removeAttribute(String name) {
        attributes.remove(name);
    }

    @Override
    public Locale getLocale() {
        // Ignores any Accept-Language header and answers with the JVM default locale.
        return Locale.getDefault();
    }

    @Override
    public Enumeration<Locale> getLocales() {
        return Collections.enumeration(Collections.singletonList(Locale.getDefault()));
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public RequestDispatcher getRequestDispatcher(String path) {
        return null;
    }

    @Deprecated
    @Override
    public String getRealPath(String path) {
        return null;
    }

    @Override
    public int getRemotePort() {
        return 0;
    }

    @Override
    public String getLocalName() {
        return null;
    }

    @Override
    public String getLocalAddr() {
        return null;
    }

    @Override
    public int getLocalPort() {
        return 0;
    }

    @Override
    public ServletContext getServletContext() {
        return null;
    }

    @Override
    public AsyncContext startAsync() {
        // Async processing is refused by throwing, while isAsyncSupported reports false.
        throw new IllegalStateException("no async in an in-process call");
    }

    @Override
    public AsyncContext startAsync(ServletRequest servletRequest, ServletResponse servletResponse) {
        throw new IllegalStateException("no async in an in-process call");
    }

    @Override
    public boolean isAsyncStarted() {
        return false;
    }

    @Override
    public boolean isAsyncSupported() {
        return false;
    }

    @Override
    public AsyncContext getAsyncContext() {
        return null;
    }

    @Override
    public DispatcherType getDispatcherType() {
        return DispatcherType.REQUEST;
    }
}
