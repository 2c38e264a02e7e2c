// Stand-in for the maker's ResponseErrorParser: the ServiceException that a failed REST answer carries
// (its status, and the exceptionId of its JSON body).
package com.huawei.bsp.biz.rest;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public final class ResponseErrorParser {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private ResponseErrorParser() {
    }

    public static ServiceException parse(RestfulResponse response, Object[] args) {
        String id = "framework.remote.SystemError";
        String message = response.getResponseContent();
        try {
            JsonNode body = message == null ? null : MAPPER.readTree(message);
            if (body != null && body.hasNonNull("exceptionId")) {
                id = body.get("exceptionId").asText();
                message = body.path("message").asText(null);
            }
        } catch (IOException e) {
            // the body is no JSON: it stays the message
        }
        ServiceException exception = new ServiceException(id, message, args);
        exception.setHttpCode(response.getStatus());
        return exception;
    }
}
