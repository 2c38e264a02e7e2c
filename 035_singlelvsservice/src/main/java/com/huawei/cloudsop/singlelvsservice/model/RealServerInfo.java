package com.huawei.cloudsop.singlelvsservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
/**
 * @ModelProperty: This class corresponds to http request body
 */
public class RealServerInfo {
    /**
     * A primitive cannot be null, so a request that omits "id" leaves it at 0.
     */
    @Valid
    @JsonProperty("id")
    private long id = 0L;

    /**
     * None of the string fields carries a constraint of its own, so any key missing from the body
     * stays null after binding.
     */
    @Valid
    @JsonProperty("realServerName")
    private String realServerName = null;

    @Valid
    @JsonProperty("regionId")
    private String regionId = null;

    @Valid
    @JsonProperty("typeId")
    private String typeId = null;

    @Valid
    @JsonProperty("backendIp")
    private String backendIp = null;

    /**
     * Ports are held as strings, and no numeric range is checked in this class.
     */
    @Valid
    @JsonProperty("backendPort")
    private String backendPort = null;

    @Valid
    @JsonProperty("lvsPort")
    private String lvsPort = null;

    @Valid
    @JsonProperty("lvsMode")
    private String lvsMode = null;

    @Valid
    @JsonProperty("lvsConfigSyncUrl")
    private String lvsConfigSyncUrl = null;

    @Valid
    @JsonProperty("heartbeatUrl")
    private String heartbeatUrl = null;

    @Valid
    @JsonProperty("scheduleAlgorithm")
    private String scheduleAlgorithm = null;

    @Valid
    @JsonProperty("irIp")
    private String irIp = null;

    @Valid
    @JsonProperty("backendIpNew")
    private String backendIpNew = null;

    @Valid
    @JsonProperty("envId")
    private String envId = null;


    /**
     *get ID
     *
     * @return long ID
     **/
    @JsonProperty("id")
    public long getId() {
        return id;
    }

    /**
     *set Id
     *
     * @param id Id
     **/
    public void setId(long id) {
        // Jackson does not call this setter. With setter visibility NONE and no @JsonProperty on
        // it, request bodies are written straight into the field.
        this.id = id;
    }

    /**
     *get realServerName
     *
     * @return String realServerName
     *
     **/
    @JsonProperty("realServerName")
    public String getRealServerName() {
        return realServerName;
    }

    /**
     *set realServerName
     *
     * @param realServerName realServerName
     *
     **/
    public void setRealServerName(String realServerName) {
        this.realServerName = realServerName;
    }

    /**
     *get Region Id
     *
     * @return String Region Id
     **/
    @JsonProperty("regionId")
    public String getRegionId() {
        return regionId;
    }

    /**
     *set regionId
     *
     * @param regionId regionId
     **/
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     *get Type Id
     *
     * @return String Type Id
     **/
    @JsonProperty("typeId")
    public String getTypeId() {
        return typeId;
    }

    /**
     *set Type Id
     *
     * @param typeId typeId
     **/
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     *get Backend Ip
     *
     * @return String Backend Ip
     **/
    @JsonProperty("backendIp")
    public String getBackendIp() {
        return backendIp;
    }

    /**
     *set Backend Ip
     *
     * @param backendIp backendIp
     **/
    public void setBackendIp(String backendIp) {
        this.backendIp = backendIp;
    }

    /**
     *get Backend Port
     *
     * @return String Backend Port
     **/
    @JsonProperty("backendPort")
    public String getBackendPort() {
        return backendPort;
    }

    /**
     *set backendPort
     *
     * @param backendPort backendPort
     **/
    public void setBackendPort(String backendPort) {
        this.backendPort = backendPort;
    }

    /**
     *get lvsPort
     *
     * @return String lvsPort
     */
    @JsonProperty("lvsPort")
    public String getLvsPort() {
        return lvsPort;
    }

    /**
     *set lvsPort
     *
     * @param lvsPort lvsPort
     */
    public void setLvsPort(String lvsPort) {
        this.lvsPort = lvsPort;
    }

    /**
     *get lvsMode
     *
     * @return String lvsMode
     */
    @JsonProperty("lvsMode")
    public String getLvsMode() {
        return lvsMode;
    }

    /**
     *set lvsMode
     *
     * @param lvsMode lvsMode
     */
    public void setLvsMode(String lvsMode) {
        this.lvsMode = lvsMode;
    }

    /**
     *get lvsConfigSyncUrl
     *
     * @return String lvsConfigSyncUrl
     */
    @JsonProperty("lvsConfigSyncUrl")
    public String getLvsConfigSyncUrl() {
        return lvsConfigSyncUrl;
    }

    /**
     *set lvsConfigSyncUrl String
     *
     * @param lvsConfigSyncUrl lvsConfigSyncUrl
     */
    public void setLvsConfigSyncUrl(String lvsConfigSyncUrl) {
        this.lvsConfigSyncUrl = lvsConfigSyncUrl;
    }

    /**
     *get heartbeatUrl
     *
     * @return String heartbeatUrl
     */
    @JsonProperty("heartbeatUrl")
    public String getHeartbeatUrl() {
        return heartbeatUrl;
    }

    /**
     *set heartbeatUrl
     *
     * @param heartbeatUrl heartbeatUrl
     */
    public void setHeartbeatUrl(String heartbeatUrl) {
        this.heartbeatUrl = heartbeatUrl;
    }

    /**
     * get schedule algorithm
     *
     * @return String scheduleAlgorithm
     */
    @JsonProperty("scheduleAlgorithm")
    public String getScheduleAlgorithm() {
        return scheduleAlgorithm;
    }

    /**
     *set scheduleAlgorithm
     *
     * @param scheduleAlgorithm scheduleAlgorithm
     */
    public void setScheduleAlgorithm(String scheduleAlgorithm) {
        this.scheduleAlgorithm = scheduleAlgorithm;
    }

    /**
     *get irIp
     *
     * @return String irIp
     */
    @JsonProperty("irIp")
    public String getIrIp() {
        return irIp;
    }

    /**
     *set irIp
     *
     * @param irIp irIp
     */
    public void setIrIp(String irIp) {
        this.irIp = irIp;
    }

    /**
     *get backendIpNew String
     *
     * @return String backendIpNew
     */
    @JsonProperty("backendIpNew")
    public String getBackendIpNew() {
        return backendIpNew;
    }

    /**
     *set backendIpNew
     *
     * @param backendIpNew backendIpNew
     */
    public void setBackendIpNew(String backendIpNew) {
        this.backendIpNew = backendIpNew;
    }

    /**
     *get envId String
     *
     * @return String envId
     */
    @JsonProperty("envId")
    public String getEnvId() {
        return envId;
    }

    /**
     *set envId
     *
     * @param envId envId
     */
    public void setEnvId(String envId) {
        this.envId = envId;
    }

}
