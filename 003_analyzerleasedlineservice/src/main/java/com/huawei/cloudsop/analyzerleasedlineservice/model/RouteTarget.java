package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * 路由目标信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RouteTarget {
    // 索引 类型：整数
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("index")
    private int index = 0;

    // 路由目标信息 类型：整数，可取值范围：0、1
    @Min(0)
    @Max(1)
    @Valid
    @JsonProperty("rtType")
    private int rtType = 0;

    // 路由值 类型：字符串
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("rtValue")
    private String rtValue = null;


    /**
     * 获取 索引
     *
     * @return 索引
     */
    @JsonProperty("index")
    public int getIndex() {
        // @Max(2147483647) equals Integer.MAX_VALUE, so only the lower bound 0 can reject an
        // index. An absent key reads as 0.
        return index;
    }

    /**
     * 设置 索引
     *
     * @param index 索引
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 获取 路由目标信息
     *
     * @return rtType 路由目标信息
     */
    @JsonProperty("rtType")
    public int getRtType() {
        // Only 0 or 1 passes validation. An absent key leaves 0.
        return rtType;
    }

    /**
     * 设置 路由目标信息
     *
     * @param rtType 路由目标信息
     */
    public void setRtType(int rtType) {
        this.rtType = rtType;
    }

    /**
     * 获取 路由值
     *
     * @return rtValue 路由值
     */
    @JsonProperty("rtValue")
    public String getRtValue() {
        // rtValue may hold up to 255 characters. The empty string and null both pass.
        return rtValue;
    }

    /**
     * 设置 路由值
     *
     * @param rtValue 路由值
     */
    public void setRtValue(String rtValue) {
        this.rtValue = rtValue;
    }


}
