/*
 * Pairs one time id with a data payload of any shape, serialized as "time_id" and "objs";
 * TimeViewResponse carries a list of these.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <p>Title:时间数据</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TimeData {

    /**
     * The JSON name uses an underscore while the field is camelCase, so only "time_id" binds on
     * input; a "timeId" key is dropped under ignoreUnknown and leaves 0.
     */
    @Valid
    @JsonProperty("time_id")
    private long timeId = 0L;

    /**
     * Typed as Object, so Jackson fills it with whatever map, list or scalar the JSON holds.
     */
    @Valid
    @JsonProperty("objs")
    private Object objs = null;

    /**
     * <p>Default Constructor<p/>
     */
    public TimeData() {
        super();
    }

    /**
     * <p>时间段</p>
     *
     * @return timeId
     */
    @JsonProperty("time_id")
    public long getTimeId() {
        return timeId;
    }

    /**
     * <p>时间段</p>
     *
     * @param timeId 时间段ID
     */
    public void setTimeId(long timeId) {
        this.timeId = timeId;
    }

    /**
     * <p>数据对象</p>
     *
     * @return objs
     */
    @JsonProperty("objs")
    public Object getObjs() {
        return objs;
    }

    /**
     * <p>data objects</p>
     *
     * @param objs 数据对象集合
     */
    public void setObjs(Object objs) {
        this.objs = objs;
    }

}
