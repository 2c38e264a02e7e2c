/*
 * Describes one hop's monitoring result from a multi-path query: the NE id, incoming and outgoing
 * interface ids, destination NE id, hop index and a metric object. Jackson binds the keys directly
 * to the fields and skips unknown keys. Every value starts as null, and @Valid carries any
 * validation into the metric object.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 多路径查询返回的单跳监控结果
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResultsSet  {

    @Valid
    @JsonProperty("neId")
    private String neId = null;

    @Valid
    @JsonProperty("inIfcId")
    private String inIfcId = null;

    @Valid
    @JsonProperty("outIfcId")
    private String outIfcId = null;

    /**
     * The JSON keys mix styles. dst_ne_id and hop_index use underscores while the other keys use
     * camel case, so for these two the Java names differ from the JSON names.
     */
    @Valid
    @JsonProperty("dst_ne_id")
    private String dstNeId = null;

    /**
     * hopIndex is a String, so sorting hops by it is textual: "10" sorts before "2" unless the
     * caller parses it.
     */
    @Valid
    @JsonProperty("hop_index")
    private String hopIndex = null;

    /**
     * The key and the type are both spelled metrc, and the key must match exactly in the JSON.
     */
    @Valid
    @JsonProperty("metrc")
    private Metrc metrc = null;

    @JsonProperty("neId")
    public String getNeId(){
        return neId;
    }

    public void setNeId(String neId){
        this.neId = neId;
    }

    @JsonProperty("inIfcId")
    public String getInIfcId(){
        return inIfcId;
    }

    public void setInIfcId(String inIfcId){
        this.inIfcId = inIfcId;
    }

    @JsonProperty("outIfcId")
    public String getOutIfcId(){
        return outIfcId;
    }

    public void setOutIfcId(String outIfcId){
        this.outIfcId = outIfcId;
    }

    @JsonProperty("dst_ne_id")
    public String getDstNeId(){
        return dstNeId;
    }

    public void setDstNeId(String dstNeId){
        this.dstNeId = dstNeId;
    }

    @JsonProperty("hop_index")
    public String getHopIndex(){
        return hopIndex;
    }

    public void setHopIndex(String hopIndex){
        this.hopIndex = hopIndex;
    }

    @JsonProperty("metrc")
    public Metrc getMetrc(){
        return metrc;
    }

    public void setMetrc(Metrc metrc){
        this.metrc = metrc;
    }
}
