// Stand-in for the maker's EventTask: marks the method that handles the device event of the given id.
package com.huawei.commextend.eventmgr;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventTask {
    int eventID();

    int handlerID();
}
