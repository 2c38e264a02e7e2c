/*
 * Online map record that adds a license, origin, URL, type and style to the inherited id and name.
 * Every field starts null, and Jackson ignores unknown JSON properties when reading it.
 */
package com.huawei.cloudsop.topo.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 在线地图基本信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OnlineGisMapInfo extends GisMapBasic {

    /**
     * Held as a char array rather than a String. The setter keeps the caller's array and the
     * getter returns that same array without copying, so a caller can clear it in place.
     */
    private char[] onlineMapLicense = null;

    private String onlineMapOrigin = null;

    private String onlineMapUrl = null;

    private String onlineMapType = null;

    private String onlineMapStyle = null;

    public void setOnlineMapLicense(char[] onlineMapLicense) {
        this.onlineMapLicense = onlineMapLicense;
    }

    public void setOnlineMapOrigin(String onlineMapOrigin) {
        this.onlineMapOrigin = onlineMapOrigin;
    }

    public void setOnlineMapUrl(String onlineMapUrl) {
        this.onlineMapUrl = onlineMapUrl;
    }

    public void setOnlineMapType(String onlineMapType) {
        this.onlineMapType = onlineMapType;
    }

    public void setOnlineMapStyle(String onlineMapStyle) {
        this.onlineMapStyle = onlineMapStyle;
    }

    public char[] getOnlineMapLicense() {
        return this.onlineMapLicense;
    }

    public String getOnlineMapOrigin() {
        return this.onlineMapOrigin;
    }

    public String getOnlineMapUrl() {
        return this.onlineMapUrl;
    }

    public String getOnlineMapType() {
        return this.onlineMapType;
    }

    public String getOnlineMapStyle() {
        return this.onlineMapStyle;
    }
}
