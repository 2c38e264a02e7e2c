/*
 * Response value assembled through the nested Builder. Callers set status, encoding, headers, data
 * stream, content type and body text on the builder, and build copies each value into a new
 * response. After that, every field except the data stream can still be changed through setters.
 * Unset values default to status 0, empty strings for encoding, content type and body text, and
 * null for headers and stream.
 */
package com.huawei.cloudsop.servicecommunication.proxy.api;

import java.io.InputStream;
import java.util.Map;

/**
 * Restful接口返回响应结果类
 */
public final class RestfulClientResponse {

    /**
     * The constructor overwrites all of these initializers, so the defaults that take effect are
     * the Builder's.
     */
    private int status = 0;
    private String contentEncoding = "";

    private Map<String, String> headers;

    // flag.OFF:IgnoredDeclarations(Server返回数据流)
    private final InputStream dataStream;

    private String contentType = "";

    private String streamAsString = "";

    private RestfulClientResponse(Builder builder) {
        this.contentEncoding = builder.contentEncoding;
        this.contentType = builder.contentType;
        // The stream is passed on by reference and is not read here, so whoever consumes it must
        // read and close it.
        this.dataStream = builder.dataStream;
        this.headers = builder.headers;
        this.status = builder.status;
        this.streamAsString = builder.streamAsString;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContentEncoding() {
        return contentEncoding;
    }

    public Map<String, String> getHeaders() {
        // Returns the map handed to the builder, not a copy, so changes made through it show up in
        // this response.
        return headers;
    }

    // flag.OFF:IgnoredArrayReturns(返回数据流)
    public InputStream getDataStream() {
        return dataStream;
    }

    public String getContentType() {
        return contentType;
    }

    public String getStreamAsString() {
        return streamAsString;
    }

    public void setContentEncoding(String contentEncoding) {
        this.contentEncoding = contentEncoding;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setStreamAsString(String streamAsString) {
        this.streamAsString = streamAsString;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Only status and body text appear, and nothing separates the status label from its value.
        // For example, status 200 with body ok prints
        // RestfulClientResponse->status200;streamAsString->ok.
        sb.append("RestfulClientResponse->status").append(status).append(";streamAsString->").append(streamAsString);
        return sb.toString();
    }

    /**
     * Each setter returns the builder for chaining. build can be called more than once; each
     * response takes the builder's current values and shares the same headers map and stream.
     */
    public static final class Builder {
        private int status = 0;
        private String contentEncoding = "";

        private Map<String, String> headers;

        private InputStream dataStream;

        private String contentType = "";

        private String streamAsString = "";

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setContentEncoding(String contentEncoding) {
            this.contentEncoding = contentEncoding;
            return this;
        }

        /**
         * 设置头部键值对
         *
         * @param headers 头部键值对
         * @return Builder 设置结果
         */
        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setDataStream(InputStream dataStream) {
            // flag.OFF:IgnoredArrayAssignments(Server返回数据流)
            this.dataStream = dataStream;
            return this;
        }

        /**
         * 设置传输类型
         *
         * @param contentType 类型
         * @return Builder 设置后对像
         */
        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setStreamAsString(String streamAsString) {
            this.streamAsString = streamAsString;
            return this;
        }

        /**
         * 创建一个RestfulClientResponse
         *
         * @return RestfulClientResponse
         */
        public RestfulClientResponse build() {
            return new RestfulClientResponse(this);
        }
    }

}
