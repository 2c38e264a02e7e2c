/*
 * Adds a credential key id, an SSL flag and a user name to the inherited protocol parameters;
 * psKey and username are required, while sslSwitch may be left null.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CliProtocolParam extends BaseProtocolParam {
    /**
     * psKey must be present and at most 32 characters long.
     */
    @Size(max = 32,min = 0)
    @NotNull
    @Valid
    @JsonProperty("psKey")
    private String psKey = null;

    /**
     * sslSwitch has no default, so an omitted flag stays null rather than false.
     */
    @Valid
    @JsonProperty("sslSwitch")
    private Boolean sslSwitch = null;

    @Size(max = 100,min = 0)
    @Pattern(regexp = "^[a-zA-Z0-9!@#$%^&.*()_+=/%;:\\\\{\\},\\[\\]]{1,100}$")
    @NotNull
    @Valid
    @JsonProperty("username")
    private String username = null;

    /**
     * 凭证加密id
     **/
    @JsonProperty("psKey")
    public String getPsKey() {
        return psKey;
    }

    public void setPsKey(String psKey) {
        this.psKey = psKey;
    }

    /**
     * 是否使用ssl加密
     **/
    @JsonProperty("sslSwitch")
    public Boolean getSslSwitch() {
        return sslSwitch;
    }

    public void setSslSwitch(Boolean sslSwitch) {
        this.sslSwitch = sslSwitch;
    }

    /**
     * 用户名
     **/
    @JsonProperty("username")
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
