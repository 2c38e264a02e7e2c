/*
 * Reports a failure for one resource of a controller request, pairing the resource and NE UUIDs
 * with an error code and reason text.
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
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SuperControllerInstanceError {
    @Size(min = 1, max = 256)
    @Valid
    @JsonProperty("neUUID")
    private String neUUID = null;

    @Size(min = 1, max = 256)
    @Valid
    @JsonProperty("resUUID")
    private String resUUID = null;

    /**
     * Validation requires a code of at least 1, so the default 0 must be replaced before a
     * validator accepts the object.
     */
    @Min(1)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("errorCode")
    private int errorCode = 0;

    /**
     * Same length rule as the UUIDs: 1 to 256 characters when present.
     */
    @Size(min = 1, max = 256)
    @Valid
    @JsonProperty("errReason")
    private String errReason = null;

    /**
     * 资源所属网元
     *
     **/
    @JsonProperty("neUUID")
    public String getNeUUID() {
        return neUUID;
    }

    public void setNeUUID(String neUUID) {
        this.neUUID = neUUID;
    }

    /**
     * 资源的UUID
     *
     **/
    @JsonProperty("resUUID")
    public String getResUUID() {
        return resUUID;
    }

    public void setResUUID(String resUUID) {
        this.resUUID = resUUID;
    }

    /**
     * 表征错误类别的描述
     *
     **/
    @JsonProperty("errorCode")
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 表征错误的描述信息
     *
     **/
    @JsonProperty("errReason")
    public String getErrReason() {
        return errReason;
    }

    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }
}
