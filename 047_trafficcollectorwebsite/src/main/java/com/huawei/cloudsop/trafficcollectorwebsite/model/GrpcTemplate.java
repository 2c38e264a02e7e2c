/*
 * Defines a named, reusable gRPC connection template. It has the same encoding, DSCP, port, TLS,
 * certificate and client-auth settings as GrpcInfo, plus a template ID, name, default flag and
 * login credentials. Unlike the other models, its fields carry Bean Validation limits. These take
 * effect only when a validator runs on the object, either directly or through @Valid cascades from
 * GrpcInfoMapping, GrpcDeviceListResp or QueryGrpcTemplateRsp. Jackson binds it by field and
 * ignores unknown keys.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * 模板grpc配置数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GrpcTemplate {
    @Min(0)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("templateid")
    private long templateid = 0;
    @Size(max = 255, min = 1)
    @Valid
    @JsonProperty("templatename")
    private String templatename = null;
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("encoding")
    private int encoding = 0;
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("dscpvalue")
    private int dscpvalue = 0;
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("grpcport")
    private int grpcport = 0;
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("connectiontype")
    private int connectiontype = 0;
    /**
     * Same 1 to 255 length rule as the name: an empty certpath fails validation while null passes.
     */
    @Size(max = 255, min = 1)
    @Valid
    @JsonProperty("certpath")
    private String certpath = null;
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("clientauth")
    private int clientauth = 0;
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("isdefault")
    private int isdefault = 0;
    /**
     * username and password follow the same length rule, so an empty string fails but an absent,
     * null value passes.
     */
    @Size(max = 255, min = 1)
    @Valid
    @JsonProperty("username")
    private String username = null;
    @Size(max = 255, min = 1)
    @Valid
    @JsonProperty("password")
    private String password = null;

    /**
     * 模板ID（传0代表系统生成）
     *
     * @return templateid
     **/
    @JsonProperty("templateid")
    public long getTemplateid() {
        return templateid;
    }

    /**
     * Setters do no checking; a value set here is only tested against the annotations when a
     * validator is invoked on the object.
     */
    public void setTemplateid(long templateid) {
        this.templateid = templateid;
    }

    /**
     * 模板名称
     *
     * @return templatename
     **/
    @JsonProperty("templatename")
    public String getTemplatename() {
        return templatename;
    }

    public void setTemplatename(String templatename) {
        this.templatename = templatename;
    }

    /**
     * 编码
     *
     * @return encoding
     **/
    @JsonProperty("encoding")
    public int getEncoding() {
        return encoding;
    }

    public void setEncoding(int encoding) {
        this.encoding = encoding;
    }

    /**
     * dscp
     *
     * @return dscpvalue
     **/
    @JsonProperty("dscpvalue")
    public int getDscpvalue() {
        return dscpvalue;
    }

    public void setDscpvalue(int dscpvalue) {
        this.dscpvalue = dscpvalue;
    }

    /**
     * grpc端口
     * grpc-app-port
     *
     * @return grpcport
     **/
    @JsonProperty("grpcport")
    public int getGrpcport() {
        return grpcport;
    }

    public void setGrpcport(int grpcport) {
        this.grpcport = grpcport;
    }

    /**
     * 0-no-tls 1-tls
     * 0-no-tls 1-enable-tls
     *
     * @return connectiontype
     **/
    @JsonProperty("connectiontype")
    public int getConnectiontype() {
        return connectiontype;
    }

    public void setConnectiontype(int connectiontype) {
        this.connectiontype = connectiontype;
    }

    /**
     * 证书路径Trust Anchors
     *
     * @return certpath
     **/
    @JsonProperty("certpath")
    public String getCertpath() {
        return certpath;
    }

    public void setCertpath(String certpath) {
        this.certpath = certpath;
    }

    /**
     * 是否双向认证0-false 1-true
     * 0-false 1-true
     *
     * @return clientauth
     **/
    @JsonProperty("clientauth")
    public int getClientauth() {
        return clientauth;
    }

    public void setClientauth(int clientauth) {
        this.clientauth = clientauth;
    }

    /**
     * 是否为默认模板  0-默认模板  1-非默认模板
     *
     * @return isdefault
     **/
    @JsonProperty("isdefault")
    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    /**
     * 用户名
     *
     * @return username
     **/
    @JsonProperty("username")
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * 密码
     *
     * @return password
     **/
    @JsonProperty("password")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
