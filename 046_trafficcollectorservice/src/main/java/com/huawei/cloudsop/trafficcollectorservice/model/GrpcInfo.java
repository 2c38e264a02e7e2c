/*
 * Holds the gRPC connection settings for one device: a query key, the device IP, port, encoding,
 * dscpvalue, connection type, clientauth, a certificate path, and a user name and password.
 * Numeric settings default to 0 and strings to null, so an absent key reads as 0 or null. Jackson
 * fills the private fields directly, since setter autodetection is off, and it skips unknown keys.
 * The int fields share their JSON names with those in GrpcTemplate, while queryKey, devip and
 * certpath exist only here.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.ANY,
	getterVisibility=JsonAutoDetect.Visibility.NONE,
	setterVisibility=JsonAutoDetect.Visibility.NONE)
public class GrpcInfo {
	  @Valid
	  @JsonProperty("queryKey")
	  private String queryKey = null;

	  @Valid
	  @JsonProperty("encoding")
	  private int encoding = 0;

	  @Valid
	  @JsonProperty("dscpvalue")
	  private int dscpvalue = 0;

	  /**
	   * This is a plain int with no bounds annotation, so whatever number the JSON carries is
	   * stored unchanged. A value of 0 means either the key was absent or it was sent as zero.
	   */
	  @Valid
	  @JsonProperty("grpcport")
	  private int grpcport = 0;

	  @Valid
	  @JsonProperty("connectiontype")
	  private int connectiontype = 0;

	  @Valid
	  @JsonProperty("certpath")
	  private String certpath = null;

	  @Valid
	  @JsonProperty("devip")
	  private String devip = null;

	  @Valid
	  @JsonProperty("clientauth")
	  private int clientauth = 0;

	  @Valid
	  @JsonProperty("username")
	  private String username = null;

	  @Valid
	  @JsonProperty("password")
	  private String password = null;

	  /**
	   * Jackson needs this no-argument constructor to create the object before it assigns the
	   * fields.
	   */
	  public GrpcInfo() {
	  }

	  /**
	   * Get queryKey
	   *
	   * @return queryKey
	   **/
	  @JsonProperty("queryKey")
	  public String getQueryKey() {
	    return queryKey;
	  }

	  public void setQueryKey(String queryKey) {
	    this.queryKey = queryKey;
	  }

	  /**
	   * Get encoding
	   *
	   * @return encoding
	   **/
	  @JsonProperty("encoding")
	  public int getEncoding() {
	    return encoding;
	  }

	  /**
	   * Setters are invisible to Jackson under this class's autodetect settings, so only direct
	   * callers use them. Incoming JSON is bound straight to the fields.
	   */
	  public void setEncoding(int encoding) {
	    this.encoding = encoding;
	  }

	  /**
	   * Get dscpvalue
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
	   * Get grpcport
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
	   * Get connectiontype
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
	   * Get certpath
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
	   * Get devip
	   *
	   * @return devip
	   **/
	  @JsonProperty("devip")
	  public String getDevip() {
	    return devip;
	  }

	  public void setDevip(String devip) {
	    this.devip = devip;
	  }

	  /**
	   * Get clientauth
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
	   * Get username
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
	   * Get password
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
