/*
 * Records a bottleneck port on a leased line: line, device and port identifiers and names, plus
 * two bandwidth integers, all exchanged as JSON. @Size caps the ids at 32 characters and the names
 * at 255, and null strings pass because @Size ignores null. The bandwidth fields are primitive
 * ints that default to 0, so an absent key reads as 0 bandwidth rather than as unknown.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BottleneckTpTbl{
    /**
     * A 32-character id passes and a 33-character one fails; neId and tpId follow the same limit.
     */
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("leasedLineId")
    private String leasedLineId = null;
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("neName")
    private String neName = null;
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("neId")
    private String neId = null;
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("tpName")
    private String tpName = null;
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("tpId")
    private String tpId = null;
    @Min(0L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("currentBandwidth")
    private int currentBandwidth = 0;
    /**
     * Uses the same bounds as currentBandwidth, and each field is checked on its own, so a
     * recommended value above the current one is also accepted.
     */
    @Min(0L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("recommendBandwidth")
    private int recommendBandwidth = 0;

    public BottleneckTpTbl(){
    }


    /**
    * 专线ID
    **/
    @JsonProperty("leasedLineId")
    public String getLeasedLineId(){
        return leasedLineId;
    }

    public void setLeasedLineId(String leasedLineId){
        this.leasedLineId = leasedLineId;
    }

    /**
    * 设备名称
    **/
    @JsonProperty("neName")
    public String getNeName(){
        return neName;
    }

    public void setNeName(String neName){
        this.neName = neName;
    }

    /**
    * 设备ID
    **/
    @JsonProperty("neId")
    public String getNeId(){
        return neId;
    }

    public void setNeId(String neId){
        this.neId = neId;
    }

    /**
    * 端口名称
    **/
    @JsonProperty("tpName")
    public String getTpName(){
        return tpName;
    }

    public void setTpName(String tpName){
        this.tpName = tpName;
    }

    /**
    * 端口ID
    **/
    @JsonProperty("tpId")
    public String getTpId(){
        return tpId;
    }

    public void setTpId(String tpId){
        this.tpId = tpId;
    }

    /**
    * 端口当前带宽
    **/
    @JsonProperty("currentBandwidth")
    public int getCurrentBandwidth(){
        return currentBandwidth;
    }

    public void setCurrentBandwidth(int currentBandwidth){
        this.currentBandwidth = currentBandwidth;
    }

    /**
    * 端口推荐瓶颈带宽
    **/
    @JsonProperty("recommendBandwidth")
    public int getRecommendBandwidth(){
        return recommendBandwidth;
    }

    public void setRecommendBandwidth(int recommendBandwidth){
        this.recommendBandwidth = recommendBandwidth;
    }

}
