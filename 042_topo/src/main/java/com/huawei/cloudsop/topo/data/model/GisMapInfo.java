/*
 * Map file or map source record that adds file bytes, an offset, an uploadTime Long and a separate
 * strUploadTime String, tenant, map type and category to the inherited id and name. Nothing here
 * keeps the two upload time fields in sync. Every field starts null. When deserializing, Jackson
 * skips unknown JSON properties instead of failing.
 */
package com.huawei.cloudsop.topo.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 地图文件或地图源基本信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GisMapInfo extends GisMapBasic {

    /**
     * The setter stores the caller's array and the getter returns that same array, so changes made
     * through either reference show in the other.
     */
    private byte[] mapContent = null;

    private Integer offset = null;

    private Long uploadTime = null;

    private String strUploadTime = null;

    private String tenantId = null;

    private String mapType = null;

    private String category = null;

    public void setMapContent(byte[] mapContent) {
        this.mapContent = mapContent;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setStrUploadTime(String strUploadTime) {
        this.strUploadTime = strUploadTime;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public byte[] getMapContent() {
        return this.mapContent;
    }

    public Integer getOffset() {
        return this.offset;
    }

    public Long getUploadTime() {
        return this.uploadTime;
    }

    public String getStrUploadTime() {
        return this.strUploadTime;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getMapType() {
        return this.mapType;
    }

    public String getCategory() {
        return this.category;
    }
}
