// Stand-in for the maker's ReliableEventRegInfo: a bean registering one reliable (redelivered) device event by id.
package com.huawei.u2020.u2020ipcommon.emdriverframe;

public class ReliableEventRegInfo {
    private final int eventID;

    public ReliableEventRegInfo(int eventID) {
        this.eventID = eventID;
    }

    public int getEventID() {
        return eventID;
    }
}
