/*
 * Holds one device's identity for JSON exchange: a name, an IP, a version and four identifier
 * strings, each null until set or read from a matching key. Jackson reads and writes the private
 * fields because field visibility is ANY and setter detection is off. The annotated getters name
 * the same properties as the fields, so each JSON key maps to one field. Keys in incoming JSON
 * that match no field are skipped rather than raising an error.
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
public class GrpcDevice   {

    @Valid
    @JsonProperty("deviceName")
    private String deviceName = null;

    @Valid
    @JsonProperty("deviceIP")
    private String deviceIP = null;
    
    @Valid
    @JsonProperty("deviceVersion")
    private String deviceVersion = null;

    @Valid
    @JsonProperty("emsID")
    private String emsID = null;

    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    @Valid
    @JsonProperty("neID")
    private String neID = null;

    @Valid
    @JsonProperty("resID")
    private String resID = null;

    /**
     * Jackson uses this public no-argument constructor to create the object before it fills in the
     * fields.
     */
    public GrpcDevice() {
    }

    /**
     * Get deviceName
     *
     * @return deviceName
     **/
    @JsonProperty("deviceName")
    public String getDeviceName() {
      return deviceName;
    }

    /**
     * Jackson does not see this setter, because setter autodetection is turned off, so
     * deserialization writes the field directly. The setters serve only code that builds a device
     * by hand.
     */
    public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
    }
    
    /**
     * Get deviceIP
     *
     * @return deviceIP
     **/
    @JsonProperty("deviceIP")
    public String getDeviceIP() {
      return deviceIP;
    }

    public void setDeviceIP(String deviceIP) {
      // The value is stored as given, with no format check, so any string or null is accepted.
      this.deviceIP = deviceIP;
    }

    /**
     * Get deviceVersion
     *
     * @return deviceVersion
     **/
    @JsonProperty("deviceVersion")
    public String getDeviceVersion() {
      return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
      this.deviceVersion = deviceVersion;
    }

    /**
     * Get emsID
     *
     * @return emsID
     **/
    @JsonProperty("emsID")
    public String getEmsID() {
      return emsID;
    }

    public void setEmsID(String emsID) {
      this.emsID = emsID;
    }

    /**
     * Get uuid
     *
     * @return uuid
     **/
    @JsonProperty("uuid")
    public String getUuid() {
      return uuid;
    }

    public void setUuid(String uuid) {
      this.uuid = uuid;
    }

    /**
     * Get neID
     *
     * @return neID
     **/
    @JsonProperty("neID")
    public String getNeID() {
      return neID;
    }

    public void setNeID(String neID) {
      this.neID = neID;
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
}
