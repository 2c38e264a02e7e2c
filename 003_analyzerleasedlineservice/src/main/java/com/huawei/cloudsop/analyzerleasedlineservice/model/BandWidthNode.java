/*
 * Carries four rate and burst values as nullable Long fields for JSON exchange. Each field is
 * bounded by @Min(0) and @Max(4294967295), which is 2^32 - 1, the largest unsigned 32-bit number.
 * A value such as 4294967296 therefore fails validation even though a Long could hold it. A null
 * field skips both checks, because Bean Validation treats null as valid, so an absent value
 * passes.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BandWidthNode{
    @Min(0L)
    @Max(4294967295L)
    @Valid
    @JsonProperty("cir")
    private Long cir = null;
    /**
     * Bounded on its own rather than against cir, so any pair within range passes, for example cir
     * 2000 with pir 1000.
     */
    @Min(0L)
    @Max(4294967295L)
    @Valid
    @JsonProperty("pir")
    private Long pir = null;
    @Min(0L)
    @Max(4294967295L)
    @Valid
    @JsonProperty("cbs")
    private Long cbs = null;
    @Min(0L)
    @Max(4294967295L)
    @Valid
    @JsonProperty("pbs")
    private Long pbs = null;

    public BandWidthNode(){
    }


    /**
    * 承诺的信息速率
    **/
    @JsonProperty("cir")
    public Long getCir(){
        return cir;
    }

    public void setCir(Long cir){
        this.cir = cir;
    }

    /**
    * 峰值信息速率
    **/
    @JsonProperty("pir")
    public Long getPir(){
        return pir;
    }

    public void setPir(Long pir){
        this.pir = pir;
    }

    /**
    * 承诺的突发尺寸
    **/
    @JsonProperty("cbs")
    public Long getCbs(){
        return cbs;
    }

    public void setCbs(Long cbs){
        this.cbs = cbs;
    }

    /**
    * 峰值的突发尺寸
    **/
    @JsonProperty("pbs")
    public Long getPbs(){
        return pbs;
    }

    public void setPbs(Long pbs){
        this.pbs = pbs;
    }

}
