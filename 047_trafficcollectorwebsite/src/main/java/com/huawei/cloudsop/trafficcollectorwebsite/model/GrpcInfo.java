/*
 * Carries one device's gRPC connection settings keyed by devIp: encoding, DSCP value, port, TLS
 * choice, certificate path and client-authentication choice. It holds the same connection fields
 * as GrpcTemplate but has no template ID, name, default flag or credentials. It also has no range
 * or length constraints, so negative ints or empty strings pass validation here. Jackson binds it
 * by field and skips unknown keys.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 网元grpc配置数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GrpcInfo {
    @Valid
    @JsonProperty("devIp")
    private String devIp = null;
    /**
     * Int fields default to 0, so a JSON object without this key reads the same as one that sends
     * 0, and the two cases cannot be told apart after parsing.
     */
    @Valid
    @JsonProperty("encoding")
    private int encoding = 0;
    @Valid
    @JsonProperty("dscpvalue")
    private int dscpvalue = 0;
    @Valid
    @JsonProperty("grpcport")
    private int grpcport = 0;
    /**
     * Stored as an int rather than a boolean, so values other than 0 and 1 are accepted and kept
     * unchanged; the reader of the value decides how to treat them.
     */
    @Valid
    @JsonProperty("connectiontype")
    private int connectiontype = 0;
    /**
     * Only the path string is held; no file is read or checked here.
     */
    @Valid
    @JsonProperty("certpath")
    private String certpath = null;
    @Valid
    @JsonProperty("clientauth")
    private int clientauth = 0;

    /**
     * 网元IP
     * OSPFv3场景填物理IP+'%'+vpn+'%'+接口名
     *
     * @return devIp
     **/
    @JsonProperty("devIp")
    public String getDevIp() {
        return devIp;
    }

    public void setDevIp(String devIp) {
        this.devIp = devIp;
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

}
