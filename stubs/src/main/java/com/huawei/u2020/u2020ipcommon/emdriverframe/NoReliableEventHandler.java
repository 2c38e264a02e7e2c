// Stand-in for the maker's NoReliableEventHandler: marks a class whose @EventTask methods handle device events that
// are not kept for redelivery; such classes are beans of the program, registered with the message bus at its start.
package com.huawei.u2020.u2020ipcommon.emdriverframe;

import org.springframework.stereotype.Component;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Component
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NoReliableEventHandler {
}
