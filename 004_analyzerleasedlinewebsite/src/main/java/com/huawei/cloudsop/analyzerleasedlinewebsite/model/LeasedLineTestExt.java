/*
 * Models the extension record of a leased-line test as a JSON-bound bean: a numeric id, a status
 * enum, reflector and session ids, and threshold template and subsection ids held as strings.
 * Jackson binds the private fields directly and skips unknown properties, so an absent numeric
 * field stays 0 and an absent string or status stays null.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 业务扩展信息
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class LeasedLineTestExt {
    /**
     * Id
     **/
    @Valid
    @JsonProperty("id")
    private long id = 0;

    /**
     *状态
     **/
    public enum StatusEnum{
        /**
         * Constant names are case-sensitive in JSON by default, so only "Effective" and "Invalid"
         * bind, while "EFFECTIVE" fails deserialization.
         */
        Effective,
        Invalid
    }
    @JsonProperty("status")
    private StatusEnum status = null;

    /**
     * 头端反射设备Id
     **/
    @Valid
    @JsonProperty("ptnReflectorId")
    private int ptnReflectorId = 0;

    /**
     * 会话Id
     **/
    @Valid
    @JsonProperty("sessionId")
    private int sessionId = 0;

    /**
     * Threshold Template Id
     **/
    @Valid
    @JsonProperty("thresholdTemplateId")
    private String thresholdTemplateId = null;

    /**
     * SubsectionId
     **/
    @Valid
    @JsonProperty("subsectionId")
    private String subsectionId = null;

    /**
     * The id is a long while ptnReflectorId and sessionId are int, so those two reject JSON
     * numbers beyond the int range during deserialization.
     */
    @JsonProperty("id")
    public long getId(){return id;}
    public void setId(long id){this.id = id;}

    @JsonProperty("status")
    public StatusEnum getStatus(){return status;}
    public void setStatus(StatusEnum status){this.status = status;}

    @JsonProperty("ptnReflectorId")
    public int getPtnReflectorId(){return ptnReflectorId;}
    public void setPtnReflectorId(int ptnReflectorId){this.ptnReflectorId = ptnReflectorId;}

    @JsonProperty("sessionId")
    public int getSessionId(){return sessionId;}
    public void setSessionId(int sessionId){this.sessionId = sessionId;}

    @JsonProperty("thresholdTemplateId")
    public String getThresholdTemplateId(){return thresholdTemplateId;}
    public void setThresholdTemplateId(String thresholdTemplateId){this.thresholdTemplateId = thresholdTemplateId;}

    @JsonProperty("subsectionId")
    public String getSubsectionId(){return subsectionId;}
    public void setSubsectionId(String subsectionId){this.subsectionId = subsectionId;}
}
