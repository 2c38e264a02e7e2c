/*
 * Reports one failed resource by its neName, neIP, resName and resID, together with an int error
 * code and a reason string. Strings default to null and the code defaults to 0, so a missing
 * errorCode key reads as 0. Jackson binds the private fields directly and skips unknown keys.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.ANY,
	getterVisibility=JsonAutoDetect.Visibility.NONE,
	setterVisibility=JsonAutoDetect.Visibility.NONE)
public class IEMMonitorInstanceError {

	  @Valid
	  @JsonProperty("neName")
	  private String neName = null;

	  @Valid
	  @JsonProperty("resName")
	  private String resName = null;

	  @Valid
	  @JsonProperty("neIP")
	  private String neIP = null;

	  @Valid
	  @JsonProperty("resID")
	  private String resID = null;

	  /**
	   * The bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, so every int passes validation,
	   * negatives included. These annotations add no limit beyond the int type.
	   */
	  @Min(-2147483648)
	  @Max(2147483647)
	  @Valid
	  @JsonProperty("errorCode")
	  private int errorCode = 0;

	  @Valid
	  @JsonProperty("errReason")
	  private String errReason = null;

	  /**
	   * Jackson needs this no-argument constructor to create the object before it assigns the
	   * fields.
	   */
	  public IEMMonitorInstanceError() {
	  }

	  /**
	   * Get neName
	   *
	   * @return neName
	   **/
	  @JsonProperty("neName")
	  public String getNeName() {
	    return neName;
	  }

	  public void setNeName(String neName) {
	    this.neName = neName;
	  }

	  /**
	   * Get resName
	   *
	   * @return resName
	   **/
	  @JsonProperty("resName")
	  public String getResName() {
	    return resName;
	  }

	  public void setResName(String resName) {
	    this.resName = resName;
	  }

	  /**
	   * Get neIP
	   *
	   * @return neIP
	   **/
	  @JsonProperty("neIP")
	  public String getNeIP() {
	    return neIP;
	  }

	  public void setNeIP(String neIP) {
	    this.neIP = neIP;
	  }

	  /**
	   * Get resID
	   *
	   * @return resID
	   **/
	  @JsonProperty("resID")
	  public String getResID() {
	    return resID;
	  }

	  public void setResID(String resID) {
	    this.resID = resID;
	  }

	  /**
	   * Get errorCode
	   *
	   * @return errorCode
	   **/
	  @JsonProperty("errorCode")
	  public int getErrorCode() {
	    return errorCode;
	  }

	  /**
	   * Setter autodetection is off for this class, so Jackson does not use this setter and only
	   * direct callers do.
	   */
	  public void setErrorCode(int errorCode) {
	    this.errorCode = errorCode;
	  }

	  /**
	   * Get errReason
	   *
	   * @return errReason
	   **/
	  @JsonProperty("errReason")
	  public String getErrReason() {
	    return errReason;
	  }

	  public void setErrReason(String errReason) {
	    this.errReason = errReason;
	  }

}
