/*
 * Wraps a batch request to the controller: the EMS details, whether ID mapping is needed, which
 * target ID type to use, and the list of resources to query.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SuperControllerInstanceRequest {
    @Valid
    @JsonProperty("emsdetails")
    private EmsInfo emsdetails = null;

    /**
     * Jackson matches these constants by exact name, so the JSON must send "FDN" or "COMMON_UUID".
     * By default any other string fails deserialization.
     */
    public enum TargetIdTypeEnum {
        FDN, COMMON_UUID
    }

    /**
     * This field is a primitive, so it is never null; a missing key leaves it false.
     */
    @Valid
    @JsonProperty("needIdMapping")
    private boolean needIdMapping = false;

    @JsonProperty("targetIdType")
    private TargetIdTypeEnum targetIdType = TargetIdTypeEnum.FDN;

    @Valid
    @JsonProperty("resInfoList")
    private List<SuperControllerInstance> resInfoList = new ArrayList<>();


    @JsonProperty("emsdetails")
    public EmsInfo getEmsdetails() {
        return emsdetails;
    }

    public void setEmsdetails(EmsInfo emsdetails) {
        this.emsdetails = emsdetails;
    }

    @JsonProperty("needIdMapping")
    public boolean getNeedIdMapping() {
        return needIdMapping;
    }

    public void setNeedIdMapping(boolean needIdMapping) {
        this.needIdMapping = needIdMapping;
    }

    @JsonProperty("targetIdType")
    public TargetIdTypeEnum getTargetIdType() {
        return targetIdType;
    }

    public void setTargetIdType(TargetIdTypeEnum targetIdType) {
        this.targetIdType = targetIdType;
    }

    @JsonProperty("resInfoList")
    public List<SuperControllerInstance> getResInfoList() {
        return resInfoList;
    }

    public void setResInfoList(List<SuperControllerInstance> resInfoList) {
        this.resInfoList = resInfoList;
    }


}
