package com.huawei.cloudsop.servicecommunication.model.request;

import com.huawei.cloudsop.servicecommunication.proxy.api.HttpOption;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * One request handed to a RestfulClient: the resource path (query included), the headers, the body text and the
 * timeouts of the calling thread.
 */
public class Request {
    private final String resource;

    private final Map<String, String> extractHeader;

    private final String body;

    private final HttpOption option;

    /**
     * The query parameters and the charset are not kept: the query travels in the resource path and the body is
     * sent as UTF-8 text.
     */
    public Request(String resource, Map<String, String> extractHeader, Map<String, String> queryParams, String body,
        Charset charset, HttpOption option) {
        this.resource = resource;
        this.extractHeader = extractHeader;
        this.body = body;
        this.option = option;
    }

    public String getResource() {
        return resource;
    }

    public Map<String, String> getExtractHeader() {
        return extractHeader;
    }

    public String getBody() {
        return body;
    }

    public HttpOption getOption() {
        return option;
    }
}
