package com.huawei.cloudsop.wbassuranlywebsite.model;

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

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OdnDeviceNode {
    @JsonProperty("resId")
    @Size(max = 50, min = 0)
    @Pattern(regexp = "^$|[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")
    @Valid
    private String resId = null;
    @JsonProperty("name")
    @Size(max = 100, min = 1)
    @Pattern(regexp = "[\\u0021-\\u0025\\u0027-\\u003B\\u003D\\u003F-\\u007E\\uFF01-\\uFF5E\\u3001-\\u301F\\u00A1-\\u024F\\u0600-\\u06FF\\uFE70-\\uFEFF\\uFB50-\\uFDFF\\u4E00-\\u9FA5\\u0400-\\u052F\\u2010-\\u20FF\\u25CE\\uFFE5\\s]*")
    @Valid
    private String name = null;
    @JsonProperty("type")
    @Min(1)
    @Max(9)
    @Valid
    private int type = 0;
    @JsonProperty("status")
    @Valid
    private long status = 0;
    @JsonProperty("remark")
    @Size(max = 255, min = 0)
    @Pattern(regexp = "[\\u0021-\\u0025\\u0027-\\u003B\\u003D\\u003F-\\u007E\\uFF01-\\uFF5E\\u3001-\\u301F\\u00A1-\\u024F\\u0600-\\u06FF\\uFE70-\\uFEFF\\uFB50-\\uFDFF\\u4E00-\\u9FA5\\u0400-\\u052F\\u2010-\\u20FF\\u25CE\\uFFE5\\s]*")
    @Valid
    private String remark = null;
    @JsonProperty("alias")
    @Size(max = 255, min = 0)
    @Pattern(regexp = "[\\u0021-\\u0025\\u0027-\\u003B\\u003D\\u003F-\\u007E\\uFF01-\\uFF5E\\u3001-\\u301F\\u00A1-\\u024F\\u0600-\\u06FF\\uFE70-\\uFEFF\\uFB50-\\uFDFF\\u4E00-\\u9FA5\\u0400-\\u052F\\u2010-\\u20FF\\u25CE\\uFFE5\\s]*")
    @Valid
    private String alias = null;
    @JsonProperty("landmarkName")
    @Size(max = 100, min = 1)
    @Pattern(regexp = "[\\u0021-\\u0025\\u0027-\\u003B\\u003D\\u003F-\\u007E\\uFF01-\\uFF5E\\u3001-\\u301F\\u00A1-\\u024F\\u0600-\\u06FF\\uFE70-\\uFEFF\\uFB50-\\uFDFF\\u4E00-\\u9FA5\\u0400-\\u052F\\u2010-\\u20FF\\u25CE\\uFFE5\\s]*")
    @Valid
    private String landmarkName = null;
    @JsonProperty("splitterResIds")
    @Valid
    private List<String> splitterResIds = new ArrayList<>();
    @JsonProperty("uplinkCableSegementResIds")
    @Valid
    private List<String> uplinkCableSegementResIds = new ArrayList<>();
    @JsonProperty("onuResIds")
    @Valid
    private List<String> onuResIds = new ArrayList<>();
    
    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("type")
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @JsonProperty("status")
    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    @JsonProperty("remark")
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @JsonProperty("alias")
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @JsonProperty("landmarkName")
    public String getLandmarkName() {
        return landmarkName;
    }

    public void setLandmarkName(String landmarkName) {
        this.landmarkName = landmarkName;
    }

    @JsonProperty("splitterResIds")
    public List<String> getSplitterResIds() {
        return splitterResIds;
    }

    public void setSplitterResIds(List<String> splitterResIds) {
        this.splitterResIds = splitterResIds;
    }

    @JsonProperty("uplinkCableSegementResIds")
    public List<String> getUplinkCableSegementResIds() {
        return uplinkCableSegementResIds;
    }

    public void setUplinkCableSegementResIds(List<String> uplinkCableSegementResIds) {
        this.uplinkCableSegementResIds = uplinkCableSegementResIds;
    }

    @JsonProperty("onuResIds")
    public List<String> getOnuResIds() {
        return onuResIds;
    }

    public void setOnuResIds(List<String> onuResIds) {
        this.onuResIds = onuResIds;
    }


}
