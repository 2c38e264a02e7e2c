/*
 * Mutable description of a port: identity strings, the owning network element's details, states,
 * an IPv4 address string, type flags and a flexEthGroupId number. Every String field starts as the
 * empty string, so a fresh instance returns "" rather than null from those getters. The three
 * booleans start false and flexEthGroupId starts at 0.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.model;

/**
 * 功能描述：port对象的实体类
 *
 */

public class PortModel {
    /**
     * The "" defaults hold only until a setter runs, because the setters store whatever they
     * receive; after setName(null), getName() returns null.
     */
    private String name = "";
    private String nativeId = "";
    /**
     * The field is named isPhysical but the accessors are setPhysical and isPhysical, the
     * JavaBeans form for a boolean property called physical, so bean-based mappers see the
     * property as physical.
     */
    private boolean isPhysical;
    private String operateState = "";
    private String refParentLTPNativeId = "";
    private String ipAddrv4 = "";
    private String adminState = "";
    /**
     * Same naming pattern as isPhysical: the property exposed through setVe and isVe is ve.
     */
    private boolean isVe;
    /**
     * Exposed only as isNotOptical and setNotOptical with no positive counterpart, so a check for
     * the opposite condition must negate this value.
     */
    private boolean notOptical;
    private String nativeName = "";
    private String neNativeId = "";
    private String neName = "";
    private String neIp = "";
    private String ltpTypeName = "";
    private String physicalMediumType = "";
    /**
     * Starts at 0 while the String fields start at "", so an unset group id reads as 0 and can't
     * be told apart from a real 0.
     */
    private int flexEthGroupId;

    public void setName(String name) {
        this.name = name;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setPhysical(boolean isPhysical) {
        this.isPhysical = isPhysical;
    }

    public void setOperateState(String operateState) {
        this.operateState = operateState;
    }

    public void setRefParentLTPNativeId(String refParentLTPNativeId) {
        this.refParentLTPNativeId = refParentLTPNativeId;
    }

    public void setIpAddrv4(String ipAddrv4) {
        this.ipAddrv4 = ipAddrv4;
    }

    public void setAdminState(String adminState) {
        this.adminState = adminState;
    }

    public void setVe(boolean isVe) {
        this.isVe = isVe;
    }

    public void setNotOptical(boolean notOptical) {
        this.notOptical = notOptical;
    }

    public void setNativeName(String nativeName) {
        this.nativeName = nativeName;
    }

    public void setNeNativeId(String neNativeId) {
        this.neNativeId = neNativeId;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }

    public void setNeIp(String neIp) {
        this.neIp = neIp;
    }

    public void setLtpTypeName(String ltpTypeName) {
        this.ltpTypeName = ltpTypeName;
    }

    public void setPhysicalMediumType(String physicalMediumType) {
        this.physicalMediumType = physicalMediumType;
    }

    public void setFlexEthGroupId(int flexEthGroupId) {
        this.flexEthGroupId = flexEthGroupId;
    }

    public String getName() {
        return name;
    }

    public String getNativeId() {
        return nativeId;
    }

    public boolean isPhysical() {
        return isPhysical;
    }

    public String getOperateState() {
        return operateState;
    }

    public String getRefParentLTPNativeId() {
        return refParentLTPNativeId;
    }

    public String getIpAddrv4() {
        return ipAddrv4;
    }

    public String getAdminState() {
        return adminState;
    }

    public boolean isVe() {
        return isVe;
    }

    public boolean isNotOptical() {
        return notOptical;
    }

    public String getNativeName() {
        return nativeName;
    }

    public String getNeNativeId() {
        return neNativeId;
    }

    public String getNeName() {
        return neName;
    }

    public String getNeIp() {
        return neIp;
    }

    public String getLtpTypeName() {
        return ltpTypeName;
    }

    public String getPhysicalMediumType() {
        return physicalMediumType;
    }

    public int getFlexEthGroupId() {
        return flexEthGroupId;
    }
}
