/*
 * Holds one dashboard snapshot for JSON exchange: a statistics time, a device summary object, a
 * service summary object, three trend series of Pair points and a list of TopnRegion entries.
 * Jackson reads and writes each value through its annotated field, and each getter carries the
 * same JSON name, so each key maps to one property both ways. Nested objects start as null and
 * lists start empty, so an unfilled instance serializes null objects but empty arrays. @Valid on
 * the fields makes a Bean Validation run descend into the nested objects and list elements.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Unknown JSON keys are skipped on read instead of raising an error, and getter and setter
 * auto-detection is off, so only fields and explicitly annotated methods become properties.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class DashboardOverviewInfo {
    /**
     * Primitive long that defaults to 0, so a missing "time" key leaves 0 rather than null; no
     * unit is fixed in this class.
     */
    @Valid
    @JsonProperty("time")
    private long time = 0l;

    /**
     * The JSON key is spelled "resourceStatics" exactly; a client that sends another spelling has
     * the value dropped without error because unknown keys are ignored.
     */
    @Valid
    @JsonProperty("resourceStatics")
    private com.huawei.cloudsop.anlyidn5gservice.model.ResourceStatics resourceStatics = null;

    /**
     * When this is null, cascaded validation has nothing to check below it and the key serializes
     * as null.
     */
    @Valid
    @JsonProperty("bizStatistic")
    private com.huawei.cloudsop.anlyidn5gservice.model.BizStatistic bizStatistic = null;

    @Valid
    @JsonProperty("poorQualityProportionTendency")
    private List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> poorQualityProportionTendency = new ArrayList<com.huawei.cloudsop.anlyidn5gservice.model.Pair>();

    @Valid
    @JsonProperty("shutDownProportionTendency")
    private List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> shutDownProportionTendency = new ArrayList<com.huawei.cloudsop.anlyidn5gservice.model.Pair>();

    @Valid
    @JsonProperty("poorQualityAndShutDownProportionTendency")
    private List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> poorQualityAndShutDownProportionTendency = new ArrayList<com.huawei.cloudsop.anlyidn5gservice.model.Pair>();

    /**
     * Nothing in this class limits the list to five entries; the count is whatever the producer
     * puts in.
     */
    @Valid
    @JsonProperty("top5RegionPoorProportion")
    private List<com.huawei.cloudsop.anlyidn5gservice.model.TopnRegion> top5RegionPoorProportion = new ArrayList<com.huawei.cloudsop.anlyidn5gservice.model.TopnRegion>();

    /**
     * 统计时间
     */
    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * 设备相关信息
     */
    @JsonProperty("resourceStatics")
    public com.huawei.cloudsop.anlyidn5gservice.model.ResourceStatics getResourceStatics() {
        return resourceStatics;
    }

    public void setResourceStatics(com.huawei.cloudsop.anlyidn5gservice.model.ResourceStatics resourceStatics) {
        this.resourceStatics = resourceStatics;
    }

    /**
     * 业务信息
     */
    @JsonProperty("bizStatistic")
    public com.huawei.cloudsop.anlyidn5gservice.model.BizStatistic getBizStatistic() {
        return bizStatistic;
    }

    public void setBizStatistic(com.huawei.cloudsop.anlyidn5gservice.model.BizStatistic bizStatistic) {
        this.bizStatistic = bizStatistic;
    }

    /**
     * 质差占比趋势
     */
    @JsonProperty("poorQualityProportionTendency")
    public List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> getPoorQualityProportionTendency() {
        // Returns the live list, not a copy, so adding to it changes what this object later
        // serializes.
        return poorQualityProportionTendency;
    }

    /**
     * Replaces the list wholesale; passing null makes the getter return null and the key serialize
     * as null instead of an empty array.
     */
    public void setPoorQualityProportionTendency(List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> poorQualityProportionTendency) {
        this.poorQualityProportionTendency = poorQualityProportionTendency;
    }

    /**
     * 断站占比趋势
     */
    @JsonProperty("shutDownProportionTendency")
    public List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> getShutDownProportionTendency() {
        return shutDownProportionTendency;
    }

    public void setShutDownProportionTendency(List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> shutDownProportionTendency) {
        this.shutDownProportionTendency = shutDownProportionTendency;
    }

    /**
     * 质差与断站占比趋势
     */
    @JsonProperty("poorQualityAndShutDownProportionTendency")
    public List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> getPoorQualityAndShutDownProportionTendency() {
        return poorQualityAndShutDownProportionTendency;
    }

    public void setPoorQualityAndShutDownProportionTendency(List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> poorQualityAndShutDownProportionTendency) {
        this.poorQualityAndShutDownProportionTendency = poorQualityAndShutDownProportionTendency;
    }

    /**
     * 质差占比前5的区域
     */
    @JsonProperty("top5RegionPoorProportion")
    public List<com.huawei.cloudsop.anlyidn5gservice.model.TopnRegion> getTop5RegionPoorProportion() {
        return top5RegionPoorProportion;
    }

    public void setTop5RegionPoorProportion(List<com.huawei.cloudsop.anlyidn5gservice.model.TopnRegion> top5RegionPoorProportion) {
        this.top5RegionPoorProportion = top5RegionPoorProportion;
    }
}
