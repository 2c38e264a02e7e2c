/*
 * Flat, mutable record for a PW trail: its own name and nativeId, paired src and snk fields for
 * the two network elements (nativeId, IP address, name, LSR id), A-end and Z-end PW nativeIds, a
 * refPwe3TrailNativeId, and status strings such as direction, fcState and pwTrailRole. Every field
 * is a String that starts as null and changes only through its setter. No constructor, derived
 * value or cross-field check ties the src and snk halves together, so a caller filling one side
 * must fill the other itself.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.model;

/**
 * 功能描述:PWTrail实体类
 **/

public class PWTrailModel {
    private String name;
    private String nativeId;
    private String srcNeNativeId;
    private String snkNeNativeId;
    /**
     * direction and diagnoseDirection are separate fields with no default; setting one leaves the
     * other unchanged.
     */
    private String direction;
    private String diagnoseDirection;
    private String snkLsrId;
    private String srcLsrId;
    /**
     * Held only as a string; nothing in this class looks up or checks the referenced trail.
     */
    private String refPwe3TrailNativeId;
    private String fcState;
    private String pwTrailRole;
    /**
     * Set independently of srcNeNativeId and srcNeName, so updating one never refreshes the
     * others.
     */
    private String srcNeIpAddress;
    private String snkNeIpAddress;
    private String refAEndPWNativeId;
    private String refZEndPWNativeId;
    private String srcNeName;
    private String snkNeName;
    /**
     * Despite the List in its name this is a single String, so any set of tunnel nativeIds must be
     * encoded into and parsed out of one string by the caller; this class does no splitting.
     */
    private String refTunnelNativeIdList;

    public void setName(String name) {
        this.name = name;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setSrcNeNativeId(String srcNeNativeId) {
        this.srcNeNativeId = srcNeNativeId;
    }

    public void setSnkNeNativeId(String snkNeNativeId) {
        this.snkNeNativeId = snkNeNativeId;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDiagnoseDirection(String diagnoseDirection) {
        this.diagnoseDirection = diagnoseDirection;
    }

    public void setSnkLsrId(String snkLsrId) {
        this.snkLsrId = snkLsrId;
    }

    public void setSrcLsrId(String srcLsrId) {
        this.srcLsrId = srcLsrId;
    }

    public void setRefPwe3TrailNativeId(String refPwe3TrailNativeId) {
        this.refPwe3TrailNativeId = refPwe3TrailNativeId;
    }

    public void setFcState(String fcState) {
        this.fcState = fcState;
    }

    public void setPwTrailRole(String pwTrailRole) {
        this.pwTrailRole = pwTrailRole;
    }

    public void setSrcNeIpAddress(String srcNeIpAddress) {
        this.srcNeIpAddress = srcNeIpAddress;
    }

    public void setSnkNeIpAddress(String snkNeIpAddress) {
        this.snkNeIpAddress = snkNeIpAddress;
    }

    public void setRefAEndPWNativeId(String refAEndPWNativeId) {
        this.refAEndPWNativeId = refAEndPWNativeId;
    }

    public void setRefZEndPWNativeId(String refZEndPWNativeId) {
        this.refZEndPWNativeId = refZEndPWNativeId;
    }

    public void setSrcNeName(String srcNeName) {
        this.srcNeName = srcNeName;
    }

    public void setSnkNeName(String snkNeName) {
        this.snkNeName = snkNeName;
    }

    public void setRefTunnelNativeIdList(String refTunnelNativeIdList) {
        this.refTunnelNativeIdList = refTunnelNativeIdList;
    }

    public String getName() {
        return name;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getSrcNeNativeId() {
        return srcNeNativeId;
    }

    public String getSnkNeNativeId() {
        return snkNeNativeId;
    }

    public String getDirection() {
        return direction;
    }

    public String getDiagnoseDirection() {
        return diagnoseDirection;
    }

    public String getSnkLsrId() {
        return snkLsrId;
    }

    public String getSrcLsrId() {
        return srcLsrId;
    }

    public String getRefPwe3TrailNativeId() {
        return refPwe3TrailNativeId;
    }

    public String getFcState() {
        return fcState;
    }

    public String getPwTrailRole() {
        return pwTrailRole;
    }

    public String getSrcNeIpAddress() {
        return srcNeIpAddress;
    }

    public String getSnkNeIpAddress() {
        return snkNeIpAddress;
    }

    public String getRefAEndPWNativeId() {
        return refAEndPWNativeId;
    }

    public String getRefZEndPWNativeId() {
        return refZEndPWNativeId;
    }

    public String getSrcNeName() {
        return srcNeName;
    }

    public String getSnkNeName() {
        return snkNeName;
    }

    public String getRefTunnelNativeIdList() {
        return refTunnelNativeIdList;
    }
}
