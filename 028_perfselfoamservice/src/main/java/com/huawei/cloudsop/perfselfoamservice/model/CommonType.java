/*
 * Carries the lookup lists that queryDataType in ExceptionInfoWebsite returns: resource types,
 * exception types and collection statuses, each mapped to a JSON array of the same name. Jackson
 * binds the fields directly because auto-detection hides plain getters and setters. The getters
 * carry @JsonProperty with the same names, so they resolve to the same three properties. Unknown
 * keys in incoming JSON are skipped rather than failing the read.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 公共类
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CommonType {
    @JsonProperty("resourceType")
    @Valid
    private List<ResourceType> resourceType = new ArrayList<>();

    @JsonProperty("exceptionType")
    @Valid
    private List<ExceptionType> exceptionType = new ArrayList<>();

    @JsonProperty("collectionStatus")
    @Valid
    private List<CollectorStatus> collectionStatus = new ArrayList<>();

    public CommonType() {
    }

    @JsonProperty("resourceType")
    public List<ResourceType> getResourceType() {
        return resourceType;
    }

    /**
     * Setters store the given list reference as is, so passing null replaces the empty default.
     */
    public void setResourceType(List<ResourceType> resourceType) {
        this.resourceType = resourceType;
    }

    @JsonProperty("exceptionType")
    public List<ExceptionType> getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(List<ExceptionType> exceptionType) {
        this.exceptionType = exceptionType;
    }

    @JsonProperty("collectionStatus")
    public List<CollectorStatus> getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(List<CollectorStatus> collectionStatus) {
        this.collectionStatus = collectionStatus;
    }
}
