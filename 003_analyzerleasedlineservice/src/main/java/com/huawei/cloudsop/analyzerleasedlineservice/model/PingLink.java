/*
 * Describes one link between a source end and a destination end, each given by a VPN uuid, a tp
 * uuid and a VPN type string, plus the link's own uuid. Jackson fills the fields directly and
 * skips unknown keys. The five uuid fields share one pattern. The two type fields carry no
 * constraint, so any string, or null, is accepted there.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)

public class PingLink {

    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("uuid")

    private String uuid = null;

    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("srcVpnUuid")

    private String srcVpnUuid = null;

    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("srcTpUuid")

    private String srcTpUuid = null;

    /**
     * Unchecked: any value passes validation, and the same holds for dstVpnType.
     */
    @Valid
    @JsonProperty("srcVpnType")

    private String srcVpnType = null;

    /**
     * The destination side mirrors the source side. Nothing checks that the two ends differ.
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("dstVpnUuid")

    private String dstVpnUuid = null;

    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("dstTpUuid")

    private String dstTpUuid = null;

    @Valid
    @JsonProperty("dstVpnType")

    private String dstVpnType = null;

    /**
     * uuid.
     **/
    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    /**
     * uuid.
     **/
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * srcVpnUuid.
     **/
    @JsonProperty("srcVpnUuid")
    public String getSrcVpnUuid() {
        return srcVpnUuid;
    }

    /**
     * srcVpnUuid.
     **/
    public void setSrcVpnUuid(String srcVpnUuid) {
        this.srcVpnUuid = srcVpnUuid;
    }

    /**
     * srcTpUuid.
     **/
    @JsonProperty("srcTpUuid")
    public String getSrcTpUuid() {
        return srcTpUuid;
    }

    /**
     * srcTpUuid.
     **/
    public void setSrcTpUuid(String srcTpUuid) {
        this.srcTpUuid = srcTpUuid;
    }

    /**
     * srcVpnType.
     **/
    @JsonProperty("srcVpnType")
    public String getSrcVpnType() {
        return srcVpnType;
    }

    /**
     * srcVpnType.
     **/
    public void setSrcVpnType(String srcVpnType) {
        this.srcVpnType = srcVpnType;
    }

    /**
     * dstVpnUuid.
     **/
    @JsonProperty("dstVpnUuid")
    public String getDstVpnUuid() {
        return dstVpnUuid;
    }

    /**
     * dstVpnUuid.
     **/
    public void setDstVpnUuid(String dstVpnUuid) {
        this.dstVpnUuid = dstVpnUuid;
    }

    /**
     * dstTpUuid.
     **/
    @JsonProperty("dstTpUuid")
    public String getDstTpUuid() {
        return dstTpUuid;
    }

    /**
     * dstTpUuid.
     **/
    public void setDstTpUuid(String dstTpUuid) {
        this.dstTpUuid = dstTpUuid;
    }

    /**
     * dstVpnType.
     **/
    @JsonProperty("dstVpnType")
    public String getDstVpnType() {
        return dstVpnType;
    }

    /**
     * dstVpnType.
     **/
    public void setDstVpnType(String dstVpnType) {
        this.dstVpnType = dstVpnType;
    }
}
