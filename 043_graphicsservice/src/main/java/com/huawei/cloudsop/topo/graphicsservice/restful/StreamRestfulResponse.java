/*
 * Wraps a Jetty InputStreamResponseListener as a RestfulResponse, so a caller can either take the
 * raw body stream or have it read into a string capped at maxLength bytes. The constructor runs
 * init, which aborts the response when Content-Length is already over the cap and otherwise parses
 * Content-Type into mediaType and encoding. getResponseContent prefers the parent's content and
 * otherwise reads the stream through initContent, decoding it with that encoding and passing the
 * text to setResponseJson.
 */
package com.huawei.cloudsop.topo.graphicsservice.restful;

import com.huawei.bsp.roa.util.restclient.RestfulResponse;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.eclipse.jetty.client.api.Response;
import org.eclipse.jetty.client.util.InputStreamResponseListener;
import org.eclipse.jetty.http.HttpFields;
import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.util.IO;

/**
 * http 请求，用于返回InputStream
 *
 */
public class StreamRestfulResponse extends RestfulResponse {
    private final InputStreamResponseListener responseListener;
    private final Response rsp;
    private final int maxLength;
    private static final String CHARSET = "charset=";
    private String mediaType;
    /**
     * Used when Content-Type is missing or names no charset.
     */
    private String encoding = StandardCharsets.UTF_8.name();

    StreamRestfulResponse(InputStreamResponseListener responseListener, Response rsp, int maxLength) {
        this.responseListener = responseListener;
        this.rsp = rsp;
        this.maxLength = maxLength;
        // Must run after the fields are set, because it reads rsp and maxLength.
        this.init();
    }

    @Override
    public String getResponseContent() {
        String contentStr = super.getResponseContent();
        if (contentStr != null) {
            return contentStr;
        }
        return this.initContent();
    }

    public InputStream getInputStream() {
        return this.responseListener.getInputStream();
    }

    private String initContent() {
        try (InputStream inStream = this.getInputStream()) {
            // A second getInputStream call gets Jetty's shared closed stream, meaning the body was
            // already taken, so the parent's content is returned instead of reading again.
            if (IO.getClosedStream().equals(inStream)) {
                return super.getResponseContent();
            }

            HttpFields headers = this.rsp.getHeaders();
            long longLength = headers.getLongField(HttpHeader.CONTENT_LENGTH.asString());
            if (longLength > this.maxLength) {
                this.rsp.abort(new IllegalArgumentException("Buffering capacity exceeded"));
                return null;
            }

            // The extra byte lets a read go one past the cap so overflow is seen; with no
            // Content-Length (negative), maxLength 500 gives 501 bytes and maxLength 4096 gives
            // 1024.
            byte[] buffer = new byte[longLength > 0L ? (int) longLength + 1 : (this.maxLength < 1024 ? this.maxLength + 1 : 1024)];
            int bytesRead = 0;
            int count = 0;
            int offset = 0;
            int remaining = buffer.length;

            while (true) {
                bytesRead = inStream.read(buffer, offset, remaining);
                // End of stream: decode only the count bytes actually filled.
                if (bytesRead <= 0) {
                    String resultStr = new String(buffer, 0, count, this.encoding);
                    this.setResponseJson(resultStr);
                    return resultStr;
                }

                count += bytesRead;
                remaining -= bytesRead;
                offset += bytesRead;
                if (count > this.maxLength) {
                    this.rsp.abort(new IllegalArgumentException("Buffering capacity exceeded"));
                    return null;
                }

                // buffer full: grow it to the maximum allowed size and keep appending
                if (remaining <= 0) {
                    byte[] oldBuffer = buffer;
                    buffer = new byte[this.maxLength + 1];
                    System.arraycopy(oldBuffer, 0, buffer, 0, oldBuffer.length);
                    offset = count;
                    remaining = buffer.length - count;
                }
            }
        } catch (IOException ex) {
            this.rsp.abort(ex);
            return null;
        }
    }


    private void init() {
        HttpFields headers = this.rsp.getHeaders();
        long length = headers.getLongField(HttpHeader.CONTENT_LENGTH.asString());
        if (length > this.maxLength) {
            this.rsp.abort(new IllegalArgumentException("Buffering capacity exceeded"));
        } else {
            String contentTypeStr = headers.get(HttpHeader.CONTENT_TYPE);
            if (contentTypeStr != null) {
                String mediaStr;
                String encodingStr;
                int index;
                int lastIndex;
                mediaStr = contentTypeStr;
                index = contentTypeStr.toLowerCase(Locale.ENGLISH).indexOf(CHARSET);
                // Must be past position 0, so a charset= at the very start is ignored. For
                // application/json; charset="UTF-8"; q=1 the media part is application/json; and
                // the charset part becomes "UTF-8".
                if (index > 0) {
                    mediaStr = contentTypeStr.substring(0, index);
                    encodingStr = contentTypeStr.substring(index + CHARSET.length());
                    // 59 is ';', which ends the charset value.
                    lastIndex = encodingStr.indexOf(59);
                    if (lastIndex > 0) {
                        encodingStr = encodingStr.substring(0, lastIndex).trim();
                    }

                    lastIndex = encodingStr.length() - 1;
                    // Needs at least two characters; strips one pair of surrounding quotes, so
                    // "UTF-8" becomes UTF-8.
                    if (lastIndex > 0 && encodingStr.charAt(0) == '"' && encodingStr.charAt(lastIndex) == '"') {
                        encodingStr = encodingStr.substring(1, lastIndex).trim();
                    }

                    if (!encodingStr.isEmpty()) {
                        this.encoding = encodingStr;
                    }
                }

                // Cuts parameters off the media type, so application/json; becomes
                // application/json.
                index = mediaStr.indexOf(59);
                if (index > 0) {
                    mediaStr = mediaStr.substring(0, index).trim();
                }

                this.mediaType = mediaStr;
            }
        }
    }

    /**
     * Null when the response was aborted in init or had no Content-Type.
     */
    public String getMediaType() {
        return this.mediaType;
    }
}
