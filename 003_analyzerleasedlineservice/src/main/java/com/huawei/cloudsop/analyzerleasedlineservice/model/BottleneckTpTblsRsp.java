/*
 * Carries one leased line's id and its bottleneck port entries as a JSON model. Jackson fills the
 * fields directly because setters are not auto-detected. The annotated getters drive
 * serialization, and unknown JSON keys are skipped.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Bottleneck ports of one leased line.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BottleneckTpTblsRsp {

    @JsonProperty("leasedLineId")
    private String leasedLineId = null;

    @Valid
    @JsonProperty("bottleneckTpTbls")
    private List<BottleneckTpTbl> bottleneckTpTbls = new ArrayList<>();

    @JsonProperty("leasedLineId")
    public String getLeasedLineId() {
        return leasedLineId;
    }

    public void setLeasedLineId(String leasedLineId) {
        this.leasedLineId = leasedLineId;
    }

    @JsonProperty("bottleneckTpTbls")
    public List<BottleneckTpTbl> getBottleneckTpTbls() {
        return bottleneckTpTbls;
    }

    /**
     * Stores the given list as is, so null replaces the empty default and the getter then returns
     * null.
     */
    public void setBottleneckTpTbls(List<BottleneckTpTbl> bottleneckTpTbls) {
        this.bottleneckTpTbls = bottleneckTpTbls;
    }
}
