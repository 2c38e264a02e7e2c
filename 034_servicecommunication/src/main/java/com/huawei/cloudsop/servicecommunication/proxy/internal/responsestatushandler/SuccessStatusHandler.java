package com.huawei.cloudsop.servicecommunication.proxy.internal.responsestatushandler;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientResponse;
import com.huawei.cloudsop.servicecommunication.proxy.internal.InnerServiceProxy;
import com.huawei.cloudsop.servicecommunication.proxy.internal.Operation;
import com.huawei.cloudsop.servicecommunication.proxy.internal.util.JsonUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.Map;

import javax.ws.rs.core.Response;

/**
 * A successful answer becomes the return value of the proxied method: nothing for void or an empty body, the
 * text itself for String, else the JSON body read as the method's (generic) return type.
 */
public class SuccessStatusHandler implements ResponseStatusHandler {
    /**
     * The handlers registered by the framework at its start; any other status has none and becomes a
     * ServiceException carrying that status.
     *
     * @return status to handler
     */
    public static Map<Response.Status, ResponseStatusHandler> handlers() {
        Map<Response.Status, ResponseStatusHandler> handlers = new EnumMap<>(Response.Status.class);
        ResponseStatusHandler handler = new SuccessStatusHandler();
        handlers.put(Response.Status.OK, handler);
        handlers.put(Response.Status.CREATED, handler);
        handlers.put(Response.Status.ACCEPTED, handler);
        handlers.put(Response.Status.NO_CONTENT, handler);
        return handlers;
    }

    @Override
    public Object handleResponse(InnerServiceProxy<?> serviceProxy, String requestUrl, Method method,
        Operation operation, RestfulClientResponse response) throws ServiceException {
        Type type = method.getGenericReturnType();
        String content = response.getStreamAsString();
        if (type == void.class || type == Void.class || content == null || content.isEmpty()) {
            return null;
        }
        if (type == String.class) {
            return content;
        }
        try {
            return JsonUtil.getMapper().readValue(content, JsonUtil.getMapper().constructType(type));
        } catch (IOException e) {
            throw new ServiceException("Fail to read the answer of " + operation.getPath(), e);
        }
    }
}
