/*
 * Captures a method's annotations and one ResourceParameter per parameter, in declaration order.
 * RestfulMeta uses this so that the parameter at position i is matched with argument i when it
 * builds an Operation.
 */
package com.huawei.cloudsop.servicecommunication.proxy.internal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ResourceMethod {

    private final Annotation[] annotations;

    private final List<ResourceParameter> parameters;

    private final Method method;

    public ResourceMethod(Method method) {

        this.method = method;

        annotations = method.getAnnotations();

        parameters = new ArrayList<>();

        intParameters(method);

    }

    /**
     * An entry is added for every parameter, even one without annotations, which gets an empty
     * array, so the list size always equals the parameter count.
     */
    private void intParameters(Method methodPara) {

        Class<?>[] parameterTypes = methodPara.getParameterTypes();
        Annotation[][] annotationsArray = methodPara.getParameterAnnotations();

        for (int i = 0; i < parameterTypes.length; i++) {

            parameters.add(new ResourceParameter(annotationsArray[i]));

        }

    }

    public Annotation[] getAnnotations() {
        Annotation[] temp = annotations;
        return temp;
    }

    public List<ResourceParameter> getParameters() {
        return parameters;
    }

    public Method getMethod() {
        return this.method;
    }

}
