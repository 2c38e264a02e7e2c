/*
 * Holds SNMP connection settings read from JSON: the port, the protocol version, the community
 * strings, and the cipher, authentication type, password and user name fields. Jackson fills the
 * private fields directly and ignores unknown keys. Each of the three nested enums fixes the
 * accepted string for each choice through @JsonProperty. Only version is required, and it defaults
 * to V2C, so a body that omits it still validates. The other fields may stay null, and their size
 * limits only reject over-long strings.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * SNMP协议信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SnmpProtocolParam {
    /**
     * Each constant binds to the JSON string of the same name; for example, "V2C" binds to V2C.
     */
    public enum VersionEnum {
        /**
         * V1
         */
        @JsonProperty("V1") V1, /**
         * V2C
         */
        @JsonProperty("V2C") V2C, /**
         * V3
         */
        @JsonProperty("V3") V3;
    }

    /**
     * The JSON string "3DES" binds to _3DES because a Java identifier cannot begin with a digit;
     * the other constants use their own names.
     */
    public enum EncryptTypeEnum {
        /**
         * DES56
         */
        @JsonProperty("DES56") DES56, /**
         * AES128
         */
        @JsonProperty("AES128") AES128, /**
         * 3DES
         */
        @JsonProperty("3DES") _3DES, /**
         * AES192
         */
        @JsonProperty("AES192") AES192, /**
         * AES256
         */
        @JsonProperty("AES256") AES256;
    }

    /**
     * Accepts only the two authentication strings "MD5" and "SHA", each bound to the constant of
     * the same name.
     */
    public enum AuthTypeEnum {
        /**
         * MD5
         */
        @JsonProperty("MD5") MD5, /**
         * SHA
         */
        @JsonProperty("SHA") SHA;
    }

    /**
     * Port range is 1 to 65535: 0 or 65536 fails validation, and null passes because nothing
     * requires it.
     */
    @JsonProperty("port")
    @Min(1L)
    @Max(65535L)
    @Valid
    private Integer port = null;

    // snmp协议的版本。取值范围为V1，V2C，V3。
    @JsonProperty("version")
    @NotNull
    private VersionEnum version = VersionEnum.V2C;

    // 最大密码长度不超过255个字符
    @JsonProperty("readCommunity")
    @Size(min = 0, max = 255)
    @Valid
    private String readCommunity = null;

    // 最大密码长度不超过255个字符
    @JsonProperty("writeCommunity")
    @Size(min = 0, max = 255)
    @Valid
    private String writeCommunity = null;

    // 加密方式，支持：DES56，AES128，3DES，AES192，AES256。
    @JsonProperty("encryptType")
    private EncryptTypeEnum encryptType = null;

    // 最大密码长度不超过255个字符
    @JsonProperty("encryptPwd")
    @Size(min = 0, max = 255)
    @Valid
    private String encryptPwd = null;

    // 认证的方式，支持：MD5，SHA。
    @JsonProperty("authType")
    private AuthTypeEnum authType = null;

    // 最大密码长度不超过255个字符
    @JsonProperty("authPwd")
    @Size(min = 0, max = 255)
    @Valid
    private String authPwd = null;

    // 最大用户名长度不超过100个字符
    @JsonProperty("username")
    @Size(min = 0, max = 100)
    @Valid
    private String username = null;

    /**
     * the property
     *
     * @return Integer
     */
    @JsonProperty("port")
    public Integer getPort() {
        // No default port is applied, so callers get null when the key was absent.
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    /**
     * the property
     *
     * @return VersionEnum
     */
    @JsonProperty("version")
    public VersionEnum getVersion() {
        return version;
    }

    public void setVersion(VersionEnum version) {
        this.version = version;
    }

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("readCommunity")
    public String getReadCommunity() {
        return readCommunity;
    }

    public void setReadCommunity(String readCommunity) {
        this.readCommunity = readCommunity;
    }

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("writeCommunity")
    public String getWriteCommunity() {
        return writeCommunity;
    }

    public void setWriteCommunity(String writeCommunity) {
        this.writeCommunity = writeCommunity;
    }

    /**
     * the property
     *
     * @return EncryptTypeEnum
     */
    @JsonProperty("encryptType")
    public EncryptTypeEnum getEncryptType() {
        // Null when the key was absent; unlike version, this field has no default.
        return encryptType;
    }

    public void setEncryptType(EncryptTypeEnum encryptType) {
        this.encryptType = encryptType;
    }

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("encryptPwd")
    public String getEncryptPwd() {
        return encryptPwd;
    }

    public void setEncryptPwd(String encryptPwd) {
        this.encryptPwd = encryptPwd;
    }

    /**
     * the property
     *
     * @return AuthTypeEnum
     */
    @JsonProperty("authType")
    public AuthTypeEnum getAuthType() {
        return authType;
    }

    public void setAuthType(AuthTypeEnum authType) {
        this.authType = authType;
    }

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("authPwd")
    public String getAuthPwd() {
        return authPwd;
    }

    public void setAuthPwd(String authPwd) {
        this.authPwd = authPwd;
    }

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("username")
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
