/*
 * Records one user's selection for a view: a user ID, a view ID, a resource spec ID, an indicator
 * ID and a selected value. Jackson exchanges these as JSON and ignores unknown keys.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class EventMonitorCustomize {

    /**
     * Null when the JSON omits it; no format or length limit is applied.
     */
    @Valid
    @JsonProperty("userId")
    private String userId = null;

    @Valid
    @JsonProperty("viewId")
    private long viewId = 0;

    @Valid
    @JsonProperty("resSpecId")
    private int resSpecId = 0;

    @Valid
    @JsonProperty("indicatorId")
    private int indicatorId = 0;

    /**
     * An int rather than a boolean, so any integer is accepted and kept as given; a missing key
     * leaves 0.
     */
    @Valid
    @JsonProperty("selected")
    private int selected = 0;

    @JsonProperty("userId")
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The JSON key is viewId with a lowercase d, so a body carrying viewID leaves this at 0.
     */
    @JsonProperty("viewId")
    public long getViewId() {
        return viewId;
    }

    public void setViewId(long viewId) {
        this.viewId = viewId;
    }

    @JsonProperty("resSpecId")
    public int getResSpecId() {
        return resSpecId;
    }

    public void setResSpecId(int resSpecId) {
        this.resSpecId = resSpecId;
    }

    @JsonProperty("indicatorId")
    public int getIndicatorId() {
        return indicatorId;
    }

    public void setIndicatorId(int indicatorId) {
        this.indicatorId = indicatorId;
    }

    @JsonProperty("selected")
    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
