/*
 * Builds the Operation, a path plus RestfulParametes, for a call on an interface annotated with
 * @Path. init stores the @Path value as the root path and wraps each public method, including
 * inherited ones, in a ResourceMethod. getOperation finds the entry for the invoked method, sets
 * the base path (with appId and service name inserted when serviceInfo is set), then runs
 * annotation handles: first for the method's own annotations with a null value, then for each
 * parameter with its argument. The handles from AnnotationHandleFactory fill in the operation.
 */
package com.huawei.cloudsop.servicecommunication.proxy.internal;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.servicecommunication.api.microservice.model.MicroServiceInfo;
import com.huawei.cloudsop.servicecommunication.proxy.internal.handle.AnnotationHandle;
import com.huawei.cloudsop.servicecommunication.proxy.internal.handle.AnnotationHandleFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ws.rs.Path;

public class RestfulMeta {

    private static final Logger LOG = OssLogFactory.getLogger(RestfulMeta.class);

    List<ResourceMethod> resourceMethods;

    private String rootPath;

    private MicroServiceInfo serviceInfo = null;

    public RestfulMeta(Class<?> resourceClass) {

        init(resourceClass);

    }

    public RestfulMeta(Class<?> resourceClass, MicroServiceInfo serviceInfoValue) {

        init(resourceClass);
        this.serviceInfo = serviceInfoValue;

    }

    private void init(Class<?> resourceClass) {

        // The interface must carry @Path; getAnnotation returns null otherwise, and value() then
        // throws.
        Path rPathAnnotation = resourceClass.getAnnotation(Path.class);

        rootPath = rPathAnnotation.value();

        resourceMethods = new ArrayList<>();
        Method[] methods = resourceClass.getMethods();

        for (Method method : methods) {

            resourceMethods.add(new ResourceMethod(method));

        }

    }

    /**
     * args must have at least as many entries as the method has parameters, since entry i is read
     * for parameter i. An unknown method still gets an operation carrying only the base path.
     */
    public Operation getOperation(Method method, List<Object> args) {
        ResourceMethod resourceMethod = getResourceMethodByMethod(method);
        Operation operation = new Operation();

        String path;
        if (null == serviceInfo) {
            path = rootPath;
        } else {
            path = addAppIdAndServiceName(rootPath);
        }

        RestfulParametes parameters = new RestfulParametes();

        operation.setPath(path);
        operation.setParameters(parameters);

        if (resourceMethod == null) {
            LOG.error("resourceMethod is null");
            return operation;
        }

        Annotation[] annotations = resourceMethod.getAnnotations();
        handleAnnotation(operation, annotations, null);

        List<ResourceParameter> parameterList = resourceMethod.getParameters();
        int index = 0;
        for (ResourceParameter parameter : parameterList) {

            annotations = parameter.getAnnotations();
            handleAnnotation(operation, annotations, args.get(index));
            index++;

        }

        return operation;
    }

    /**
     * Example with appId "a" and service "s": "/api/v1" splits to ["", "api", "v1"], the builder
     * becomes "/api/a/s/v1/", and the trailing '/' is cut because the input has none, giving
     * "/api/a/s/v1". A path without a leading '/' gets one added.
     */
    private String addAppIdAndServiceName(String path) {
        String[] pathArray = (path.startsWith("/") ? path : "/" + path).split("/");
        StringBuilder builder = new StringBuilder("/");
        for (int i = 1; i < pathArray.length; i++) {
            builder.append(pathArray[i]);
            builder.append('/');
            if (1 == i) {
                builder.append(serviceInfo.getAppId())
                        .append('/')
                        .append(serviceInfo.getServiceName())
                        .append('/');
            }
        }
        LOG.info("path for serviceInfo is {}", builder.toString());
        if (!path.endsWith("/")) {
            return builder.subSequence(0, builder.length() - 1).toString();
        }

        return builder.toString();
    }

    /**
     * Every annotation that has a handle is applied, not just the first. When no annotation
     * matches, or the array is empty, the default handle runs once with a null annotation.
     */
    private void handleAnnotation(Operation operation, Annotation[] annotations, Object value) {
        boolean isMatched = false;
        for (Annotation annotation : annotations) {

            AnnotationHandle annotationHandle = AnnotationHandleFactory.getInstance()
                    .createAnnotationHandle(annotation);
            if (null != annotationHandle) {
                annotationHandle.handle(annotation, operation, value);
                isMatched = true;
            }
        }

        if (!isMatched) {

            AnnotationHandle annotationHandle = AnnotationHandleFactory.getInstance()
                    .createDefaultAnnotationHandle();
            annotationHandle.handle(null, operation, value);

        }

    }

    /**
     * Matches on name and parameter types, so overloaded methods are told apart.
     */
    private ResourceMethod getResourceMethodByMethod(Method method) {
        for (ResourceMethod resourceMethod : resourceMethods) {

            if (resourceMethod.getMethod().getName().equals(method.getName())
                    && Arrays.equals(resourceMethod.getMethod().getParameterTypes(), method.getParameterTypes())) {
                return resourceMethod;
            }

        }
        return null;
    }

}
