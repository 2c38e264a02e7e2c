/*
 * Holds a copy of one parameter's annotations, or null when given null; the getter returns that
 * held array itself.
 */
package com.huawei.cloudsop.servicecommunication.proxy.internal;

import java.lang.annotation.Annotation;

public class ResourceParameter {

    private final Annotation[] annotations;

    public ResourceParameter(Annotation[] annotations) {

        if (null == annotations) {
            this.annotations = null;
        } else {
            this.annotations = annotations.clone();
        }

    }

    public Annotation[] getAnnotations() {
        Annotation[] temp = annotations;
        return temp;
    }

}
