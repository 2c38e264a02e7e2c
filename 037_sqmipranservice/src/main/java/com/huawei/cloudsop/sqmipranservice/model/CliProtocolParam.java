/*
 * Carries command-line protocol connection settings (a key, a username and an optional SSL flag)
 * on top of the fields inherited from BaseProtocolParam. Jackson reads and writes these through
 * the private fields and the annotated getters, and it drops unknown keys instead of failing. The
 * constraints take effect only when a Bean Validation validator is run on the object.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * CliProtocolParam
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class CliProtocolParam extends BaseProtocolParam {

    /**
     * Required: null fails validation, while any string of 0 to 32 characters, including an empty
     * one, passes.
     */
    @Size(min = 0,max = 32)
    @NotNull
    @Valid
    @JsonProperty("psKey")
    private String psKey = null;

    /**
     * Optional and nullable, so null stands for a flag that was not sent.
     */
    @Valid
    @JsonProperty("sslSwitch")
    private Boolean sslSwitch = null;

    /**
     * Null fails, and so does an empty string, because the pattern needs 1 to 100 characters from
     * letters, digits and the listed symbols; admin_01 passes, while a name holding a space or a
     * hyphen fails.
     */
    @Size(min = 0,max = 100)
    @Pattern(regexp = "^[a-zA-Z0-9!@#$%^&.*()_+=/%;:\\\\{\\},\\[\\]]{1,100}$")
    @NotNull
    @Valid
    @JsonProperty("username")
    private String username = null;
    /**
     * Get psKey
     *
     * @return psKey
     */
    @JsonProperty("psKey")
    public String getPsKey() {
        return psKey;
    }

    public void setPsKey(String psKey) {
        this.psKey = psKey;
    }

    /**
     * 连接方式   1-加密   0-非加密
     *
     * @return sslSwitch
     */
    @JsonProperty("sslSwitch")
    public Boolean getSslSwitch() {
        return sslSwitch;
    }

    public void setSslSwitch(Boolean sslSwitch) {
        this.sslSwitch = sslSwitch;
    }

    /**
     * 用户名
     *
     * @return username
     */
    @JsonProperty("username")
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
