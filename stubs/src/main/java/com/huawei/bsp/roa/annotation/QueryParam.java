// Stand-in for the maker's ROA REST annotation @QueryParam, read by the REST host in stubs/ (RoaServlet).
package com.huawei.bsp.roa.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@java.lang.annotation.Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER})
public @interface QueryParam {
    String value();
}
