/*
 * One indicator and the group it belongs to. Ids are kept as Strings, unlike the Integer
 * indicatorId in IndiExceptionBean and IndiMsgDataBean.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

/**
 * 指标状态
 *
 */
public class IndicatorStatus {
    /**
     * The group id is text, and nothing here ties it to groupName.
     */
    private String groupID;

    private String groupName;

    /**
     * A String id, so numeric ids from other models must be converted before comparing.
     */
    private String indicatorID;

    private String indicatorName;

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIndicatorID() {
        return indicatorID;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIndicatorID(String indicatorID) {
        this.indicatorID = indicatorID;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }
}
