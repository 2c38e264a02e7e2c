// Stand-in for the maker's ReliableEventParam: a reliable device event as delivered, copied into a report by getAsnEvent.
package com.huawei.commextend.reliableevent;

import net.commustru.fstru.FStruct;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ReliableEventParam {
    private final FStruct event;

    public ReliableEventParam(FStruct event) {
        this.event = event;
    }

    /** Fills the report with the delivered event: 0, or 1 when the event is not of the report's class. */
    public int getAsnEvent(FStruct rpt) {
        if (event == null || event.getClass() != rpt.getClass()) {
            return 1;
        }
        try {
            for (Field field : rpt.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.set(rpt, field.get(event));
                }
            }
        } catch (IllegalAccessException e) {
            return 1;
        }
        return 0;
    }
}
