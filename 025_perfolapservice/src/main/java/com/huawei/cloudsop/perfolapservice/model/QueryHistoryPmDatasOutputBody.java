/*
 * Wraps a query's performance data in a single PmDatas under the hyphenated JSON name pm-datas,
 * which differs from the Java field name; @Valid makes validation descend into it.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 查询历史采集数据的输出。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryHistoryPmDatasOutputBody {
    /**
     * 性能数据
     */
    @JsonProperty("pm-datas")
    @Valid
    private PmDatas pmDatas = null;

    @JsonProperty("pm-datas")
    public PmDatas getPmDatas() {
        return pmDatas;
    }

    public void setPmDatas(PmDatas pmDatas) {
        this.pmDatas = pmDatas;
    }
}
