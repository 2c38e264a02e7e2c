/*
 * Holds the answer to the resource-monitoring overview query: a timestamp, the share of poorly
 * performing base stations, a fault count, three nested statistics objects and a trend list. The
 * class-level auto-detect setting hides plain getters and setters, so Jackson reads and writes the
 * fields directly. Each getter still counts because it carries its own @JsonProperty with the same
 * key as its field, so the two resolve to one property. Unknown JSON keys are skipped. The nested
 * objects start as null and the trend list starts empty, and a body without those keys keeps those
 * defaults.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 资源监控汇集信息 概览查询返回信息
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OverviewInfo  {

    // 时间
    @Valid
    @JsonProperty("time")
    private long time = 0L;

    // 基站性能不良占比
    @Valid
    @JsonProperty("PoorQualityBaseStationProportion")
    private double poorQualityBaseStationProportion = 0.0d;

    // 故障问题汇总
    @Valid
    @JsonProperty("faultProblemNum")
    private int faultProblemNum = 0;

    @Valid
    @JsonProperty("resourceStatics")
    private ResourceStatics resourceStatics = null;

    @Valid
    @JsonProperty("poorQualityBaseStationStatics")
    private PoorQualityBaseStationStatics poorQualityBaseStationStatics = null;

    /**
     * Like the two nested fields above, this stays null when its key is absent, so readers must
     * expect null here as well as a filled object.
     */
    @Valid
    @JsonProperty("classifiedProblemStatics")
    private ClassifiedProblemStatics classifiedProblemStatics = null;

    // 基站性能不良占比变化趋势
    @Valid
    @JsonProperty("poorQualityProportionTendency")
    private List<Pair> poorQualityProportionTendency = new ArrayList<Pair>();

    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The JSON key starts with an upper-case P while the field starts lower-case. Changing only
     * one of the two annotations would give field and getter different names and split the value
     * into two keys.
     */
    @JsonProperty("PoorQualityBaseStationProportion")
    public double getPoorQualityBaseStationProportion() {
        return poorQualityBaseStationProportion;
    }

    public void setPoorQualityBaseStationProportion(double poorQualityBaseStationProportion) {
        this.poorQualityBaseStationProportion = poorQualityBaseStationProportion;
    }

    @JsonProperty("faultProblemNum")
    public int getFaultProblemNum() {
        return faultProblemNum;
    }

    public void setFaultProblemNum(int faultProblemNum) {
        this.faultProblemNum = faultProblemNum;
    }

    @JsonProperty("resourceStatics")
    public ResourceStatics getResourceStatics() {
        return resourceStatics;
    }

    public void setResourceStatics(ResourceStatics resourceStatics) {
        this.resourceStatics = resourceStatics;
    }

    @JsonProperty("poorQualityBaseStationStatics")
    public PoorQualityBaseStationStatics getPoorQualityBaseStationStatics() {
        return poorQualityBaseStationStatics;
    }

    public void setPoorQualityBaseStationStatics(PoorQualityBaseStationStatics poorQualityBaseStationStatics) {
        this.poorQualityBaseStationStatics = poorQualityBaseStationStatics;
    }

    @JsonProperty("classifiedProblemStatics")
    public ClassifiedProblemStatics getClassifiedProblemStatics() {
        return classifiedProblemStatics;
    }

    public void setClassifiedProblemStatics(ClassifiedProblemStatics classifiedProblemStatics) {
        this.classifiedProblemStatics = classifiedProblemStatics;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object.
     */
    @JsonProperty("poorQualityProportionTendency")
    public List<Pair> getPoorQualityProportionTendency() {
        return poorQualityProportionTendency;
    }

    /**
     * Stores the given reference as is. Passing null replaces the empty default list with null.
     */
    public void setPoorQualityProportionTendency(List<Pair> poorQualityProportionTendency) {
        this.poorQualityProportionTendency = poorQualityProportionTendency;
    }
}
