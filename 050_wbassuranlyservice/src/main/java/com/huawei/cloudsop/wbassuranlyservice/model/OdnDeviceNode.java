package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * 分光器/Cable段上联设备
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OdnDeviceNode {
    
    /*
     * odn资源ID
     */
    @Size(max = 50, min = 0)
    @Pattern(regexp = "^$|[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")
    @Valid
    @JsonProperty("resId")
    private String resId = null;

    /*
     * odn资源name
     */
    @Size(max = 100, min = 1)
    @Pattern(regexp = "[\\u0021-\\u0025\\u0027-\\u003B\\u003D\\u003F-\\u007E\\uFF01-\\uFF5E\\u3001-\\u301F\\u00A1-\\u024F\\u0600-\\u06FF\\uFE70-\\uFEFF\\uFB50-\\uFDFF\\u4E00-\\u9FA5\\u0400-\\u052F\\u2010-\\u20FF\\u25CE\\uFFE5\\s]*")
    @Valid
    @JsonProperty("name")
    private String name = null;

    /*
     * odn资源type
     */
    @Min(1)
    @Max(9)
    @Valid
    @JsonProperty("type")
    private int type = 0;

    /*
     * 在网状态
     */
    @Valid
    @JsonProperty("status")
    private long status = 0L;

    /*
     * 备注
     */
    @Size(max = 255, min = 0)
    @Pattern(regexp = "[\\u0021-\\u0025\\u0027-\\u003B\\u003D\\u003F-\\u007E\\uFF01-\\uFF5E\\u3001-\\u301F\\u00A1-\\u024F\\u0600-\\u06FF\\uFE70-\\uFEFF\\uFB50-\\uFDFF\\u4E00-\\u9FA5\\u0400-\\u052F\\u2010-\\u20FF\\u25CE\\uFFE5\\s]*")
    @Valid
    @JsonProperty("remark")
    private String remark = null;

    /*
     * 别名
     */
    @Size(max = 255, min = 0)
    @Pattern(regexp = "[\\u0021-\\u0025\\u0027-\\u003B\\u003D\\u003F-\\u007E\\uFF01-\\uFF5E\\u3001-\\u301F\\u00A1-\\u024F\\u0600-\\u06FF\\uFE70-\\uFEFF\\uFB50-\\uFDFF\\u4E00-\\u9FA5\\u0400-\\u052F\\u2010-\\u20FF\\u25CE\\uFFE5\\s]*")
    @Valid
    @JsonProperty("alias")
    private String alias = null;

    /*
     * 地标名称
     */
    @Size(max = 100, min = 1)
    @Pattern(regexp = "[\\u0021-\\u0025\\u0027-\\u003B\\u003D\\u003F-\\u007E\\uFF01-\\uFF5E\\u3001-\\u301F\\u00A1-\\u024F\\u0600-\\u06FF\\uFE70-\\uFEFF\\uFB50-\\uFDFF\\u4E00-\\u9FA5\\u0400-\\u052F\\u2010-\\u20FF\\u25CE\\uFFE5\\s]*")
    @Valid
    @JsonProperty("landmarkName")
    private String landmarkName = null;

    /*
     * 本分光器连接的分光器resId列表
     */
    @Valid
    @JsonProperty("splitterResIds")
    private List<String> splitterResIds = new ArrayList<>();

    /*
     * 本设备上挂的Cable段的resId列表
     */
    @Valid
    @JsonProperty("uplinkCableSegementResIds")
    private List<String> uplinkCableSegementResIds = new ArrayList<>();

    /*
     * 本设备下挂的ONU的resId列表
     */
    @Valid
    @JsonProperty("onuResIds")
    private List<String> onuResIds = new ArrayList<>();

    
    /**
     * 获取odn资源ID
     *
     */
    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    
    /**
     * 获取odn资源name
     *
     */
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    
    /**
     * 获取odn资源type
     *
     */
    @JsonProperty("type")
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    
    /**
     * 获取在网状态
     *
     */
    @JsonProperty("status")
    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    
    /**
     * 获取备注
     *
     */
    @JsonProperty("remark")
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    
    /**
     * 获取别名
     *
     */
    @JsonProperty("alias")
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    
    /**
     * 获取地标名称
     *
     */
    @JsonProperty("landmarkName")
    public String getLandmarkName() {
        return landmarkName;
    }

    public void setLandmarkName(String landmarkName) {
        this.landmarkName = landmarkName;
    }

    
    /**
     * 获取本分光器连接的分光器resId列表
     *
     */
    @JsonProperty("splitterResIds")
    public List<String> getSplitterResIds() {
        return splitterResIds;
    }

    public void setSplitterResIds(List<String> splitterResIds) {
        this.splitterResIds = splitterResIds;
    }

    
    /**
     * 获取本设备上挂的Cable段的resId列表
     *
     */
    @JsonProperty("uplinkCableSegementResIds")
    public List<String> getUplinkCableSegementResIds() {
        return uplinkCableSegementResIds;
    }

    public void setUplinkCableSegementResIds(List<String> uplinkCableSegementResIds) {
        this.uplinkCableSegementResIds = uplinkCableSegementResIds;
    }

    
    /**
     * 获取本设备下挂的ONU的resId列表
     *
     */
    @JsonProperty("onuResIds")
    public List<String> getOnuResIds() {
        return onuResIds;
    }

    public void setOnuResIds(List<String> onuResIds) {
        this.onuResIds = onuResIds;
    }
}
