/*
 * Returns a time view made of a total count, the per-time data entries and a list of free-form
 * prediction maps, serialized under "total", "datas" and "predict".
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * <p>Title:返回时间视图信息</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TimeViewResponse {
    /**
     * total is set on its own, apart from datas, so it need not equal datas.size().
     */
    @Valid
    @JsonProperty("total")
    private long total = 0L;

    /**
     * Both lists start empty rather than null, so an unset response serializes empty arrays; a
     * setter or a JSON null can still replace them with null.
     */
    @Valid
    @JsonProperty("datas")
    private List<TimeData> datas = new ArrayList<TimeData>();

    /**
     * Each prediction entry is an untyped key-value map with no fixed schema here.
     */
    @Valid
    @JsonProperty("predict")
    private List<Map<String, Object>> predict = new ArrayList<Map<String, Object>>();

    /**
     * <p>返回总数</p>
     *
     * @return total
     */
    @JsonProperty("total")
    public long getTotal() {
        return total;
    }

    /**
     * <p>返回总数</p>
     *
     * @param total 返回总数
     */
    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * <p>返回数据</p>
     *
     * @return datas
     */
    @JsonProperty("datas")
    public List<TimeData> getDatas() {
        // Returns the held list itself, so adding to it changes this response.
        return datas;
    }

    /**
     * <p>返回数据</p>
     *
     * @param datas 数据集合
     */
    public void setDatas(List<TimeData> datas) {
        this.datas = datas;
    }

    /**
     * <p>预测信息</p>
     *
     * @return predict
     */
    @JsonProperty("predict")
    public List<Map<String, Object>> getPredict() {
        return predict;
    }

    /**
     * <p>预测信息</p>
     *
     * @param predict 预测信息
     */
    public void setPredict(List<Map<String, Object>> predict) {
        this.predict = predict;
    }

}
