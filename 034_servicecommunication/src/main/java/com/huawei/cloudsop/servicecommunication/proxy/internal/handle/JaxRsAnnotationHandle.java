package com.huawei.cloudsop.servicecommunication.proxy.internal.handle;

import com.huawei.cloudsop.servicecommunication.proxy.internal.Operation;

import java.lang.annotation.Annotation;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.HttpMethod;
import javax.ws.rs.PATCH;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

/**
 * The JAX-RS annotations of a resource interface: the HTTP method, the method's @Path added to the interface's,
 * path parameters filled into the path, query parameters appended to it (null ones left out) and header
 * parameters put into the request headers.
 */
public class JaxRsAnnotationHandle extends AbstractAnnotationHandle {
    /**
     * The handles registered by the framework at its start, one per annotation type.
     *
     * @return annotation type to handle
     */
    public static Map<Class<?>, AnnotationHandle> handles() {
        Map<Class<?>, AnnotationHandle> handles = new HashMap<>();
        AnnotationHandle handle = new JaxRsAnnotationHandle();
        for (Class<?> type : new Class<?>[] {GET.class, POST.class, PUT.class, DELETE.class, PATCH.class,
            Path.class, PathParam.class, QueryParam.class, HeaderParam.class}) {
            handles.put(type, handle);
        }
        return handles;
    }

    @Override
    public void handle(Annotation annotation, Operation operation, Object params) {
        String path = operation.getPath();
        if (annotation instanceof Path) {
            String sub = ((Path) annotation).value();
            operation.setPath((path.endsWith("/") ? path.substring(0, path.length() - 1) : path)
                + (sub.startsWith("/") ? sub : "/" + sub));
        } else if (annotation instanceof PathParam) {
            operation.setPath(path.replace("{" + ((PathParam) annotation).value() + "}",
                encode(params).replace("+", "%20")));
        } else if (annotation instanceof QueryParam) {
            if (params != null) {
                operation.setPath(path + (path.contains("?") ? "&" : "?")
                    + encode(((QueryParam) annotation).value()) + "=" + encode(params));
            }
        } else if (annotation instanceof HeaderParam) {
            if (params != null) {
                operation.getParameters().getHeaderMap().put(((HeaderParam) annotation).value(), params.toString());
            }
        } else {
            operation.setMethod(annotation.annotationType().getAnnotation(HttpMethod.class).value());
        }
    }

    private static String encode(Object value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }
}
