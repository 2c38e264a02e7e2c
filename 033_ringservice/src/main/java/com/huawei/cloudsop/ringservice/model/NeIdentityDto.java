/*
 * JSON data holder for an NE identity result with a policy string, an apply state, a device total,
 * a role detail string and a post-policy check value. Jackson binds each property to its private
 * field, because field visibility is ANY and getter and setter auto-detection is off. The
 * annotated getters carry the same property names. When a property is absent, the int fields keep
 * 0 and the strings keep null.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * ignoreUnknown lets a body that carries extra properties deserialize without error instead of
 * failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class NeIdentityDto {

    @Valid
    @JsonProperty("nePolicy")
    private String nePolicy = null;

    /**
     * The default 0 is also the value the getter comment reads as failure, so a JSON body without
     * neState cannot be told apart from an explicit failure.
     */
    @Valid
    @JsonProperty("neState")
    private int neState = 0;

    /**
     * Primitive int, so an absent or omitted neTotal deserializes as 0 rather than null.
     */
    @Valid
    @JsonProperty("neTotal")
    private int neTotal = 0;

    @Valid
    @JsonProperty("neDetail")
    private String neDetail = null;

    /**
     * Primitive int as well, so a missing neStatus also reads as 0.
     */
    @Valid
    @JsonProperty("neStatus")
    private int neStatus = 0;



    /**
     * 策略方式
     *
     */
    @JsonProperty("nePolicy")
    public String getNePolicy() {
        return nePolicy;
    }

    /**
     * 策略方式
     *
     */
    public void setNePolicy(String nePolicy) {
        this.nePolicy = nePolicy;
    }

    /**
     * 网元生效情况。0：失败，1：成功
     * 
     */
    @JsonProperty("neState")
    public int getNeState() {
        return neState;
    }

    /**
     * 网元生效情况。0：失败，1：成功
     * 
     */
    public void setNeState(int neState) {
        this.neState = neState;
    }

    /**
     * 环内设备总数
     * 
     */
    @JsonProperty("neTotal")
    public int getNeTotal() {
        return neTotal;
    }

    /**
     * 环内设备总数
     * 
     */
    public void setNeTotal(int neTotal) {
        this.neTotal = neTotal;
    }

    /**
     * 角色详情
     * 
     */
    @JsonProperty("neDetail")
    public String getNeDetail() {
        return neDetail;
    }

    /**
     * 角色详情
     * 
     */
    public void setNeDetail(String neDetail) {
        this.neDetail = neDetail;
    }

    /**
     * 策略下发后网元角色检测
     * 
     */
    @JsonProperty("neStatus")
    public int getNeStatus() {
        return neStatus;
    }

    /**
     * 策略下发后网元角色检测
     * 
     */
    public void setNeStatus(int neStatus) {
        this.neStatus = neStatus;
    }

}
