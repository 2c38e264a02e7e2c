// Stand-in for the maker's ROA servlet: serves the registered @Path beans under /rest on the program's Jetty.
package com.huawei.bsp.roa.servlet;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.bsp.roa.common.RestRegisterItem;
import com.huawei.bsp.roa.pool.ResourcePoolFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RoaServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    private static final Logger LOG = LoggerFactory.getLogger(RoaServlet.class);

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String verb = req.getMethod();
        RestRegisterItem item = ResourcePoolFactory.getRestServicePool("default")
            .findResource(RestRegisterItem.relativePath(req));
        if (item == null) {
            writeError(resp, 404, "not found", req.getRequestURI());
            return;
        }
        if (!item.hasVerb(verb)) {
            writeError(resp, 405, "method not allowed", verb + " " + req.getRequestURI());
            return;
        }
        try {
            Object result = item.invoke(verb, new HttpContext(req, resp));
            Method method = item.getMethod(verb);
            if (method.getReturnType() == void.class || resp.isCommitted()) {
                return;
            }
            resp.setContentType(contentType(method));
            resp.setCharacterEncoding("UTF-8");
            String text = result instanceof String ? (String) result
                : RestRegisterItem.MAPPER.writeValueAsString(result);
            resp.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
        } catch (ServiceException e) {
            int code = e.getHttpCode() > 0 ? e.getHttpCode() : 500;
            writeError(resp, code, e.getId(), e.getMessage());
        } catch (RuntimeException e) {
            LOG.error("REST call {} {} failed", verb, req.getRequestURI(), e);
            writeError(resp, 500, "internal error", String.valueOf(e));
        }
    }

    private static String contentType(Method method) {
        Produces produces = method.getAnnotation(Produces.class);
        return produces == null || produces.value().length == 0 ? "application/json" : produces.value()[0];
    }

    private static void writeError(HttpServletResponse resp, int code, String id, String message)
        throws IOException {
        if (resp.isCommitted()) {
            return;
        }
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("exceptionId", id);
        error.put("message", message);
        resp.setStatus(code);
        resp.setContentType("application/json");
        resp.setCharacterEncoding("UTF-8");
        resp.getOutputStream().write(RestRegisterItem.MAPPER.writeValueAsBytes(error));
    }
}
