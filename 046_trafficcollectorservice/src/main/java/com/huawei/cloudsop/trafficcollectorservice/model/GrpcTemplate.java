/*
 * Describes a named gRPC settings template: a numeric id, a name, encoding, dscpvalue, port,
 * connection type, clientauth and isdefault flags, and a user name and password. All numbers
 * default to 0 and strings to null, so a missing key looks the same as an explicit 0. The template
 * appears directly in the template list of GrpcDeviceListResp and is also nested in each
 * GrpcInfoMapping. Jackson binds the private fields directly and skips keys it does not know.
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
public class GrpcTemplate   {

	  /**
	   * This field is a long, unlike the int settings below it. A value of 0 is both the default
	   * and what an absent key produces.
	   */
	  @Valid
	  @JsonProperty("templateid")
	  private long templateid = 0L;

	  @Valid
	  @JsonProperty("templatename")
	  private String templatename = null;

	  /**
	   * This and the settings after it use the same JSON names as the matching fields of GrpcInfo,
	   * so the same keys bind to either class.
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

	  @Valid
	  @JsonProperty("connectiontype")
	  private int connectiontype = 0;

	  @Valid
	  @JsonProperty("clientauth")
	  private int clientauth = 0;

	  /**
	   * Stored as an int rather than a boolean. Nothing in this class limits it to 0 or 1.
	   */
	  @Valid
	  @JsonProperty("isdefault")
	  private int isdefault = 0;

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
	  public GrpcTemplate() {
	  }

	  /**
	   * Get templateid
	   *
	   * @return templateid
	   **/
	  @JsonProperty("templateid")
	  public long getTemplateid() {
	    return templateid;
	  }

	  /**
	   * Jackson ignores setters here because setter detection is off, so these setters serve only
	   * direct callers.
	   */
	  public void setTemplateid(long templateid) {
	    this.templateid = templateid;
	  }

	  /**
	   * Get templatename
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
	   * Get encoding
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
	   * Get isdefault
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
