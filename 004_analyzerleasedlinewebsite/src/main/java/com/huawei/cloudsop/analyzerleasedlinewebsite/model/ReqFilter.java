/*
 * Groups up to four optional filters for a query, three Condition values and one LinkFilter, each
 * null unless the JSON supplies it. Jackson fills the fields directly and ignores unknown keys,
 * and @Valid makes a Bean Validation run descend into whichever nested filters are present.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 筛选请求报文
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ReqFilter {
    /**
     * 静态参数过滤
     */
    @Valid
    @JsonProperty("invFilter")
    private Condition invFilter = null;
    
    /**
     * 动态性能过滤
     */
    @Valid
    @JsonProperty("dataFilter")
    private Condition dataFilter = null;
    
    /**
     * 扩展性能过滤
     */
    @Valid
    @JsonProperty("extFilter")
    private Condition extFilter = null;
    
    /**
     * 链路中某个节点过滤条件
     */
    @Valid
    @JsonProperty("linkFilter")
    private LinkFilter linkFilter = null;

    /**
     * Returns null when the JSON had no invFilter key or sent it as null, so callers check before
     * reading it; the same holds for the other three getters.
     */
    @JsonProperty("invFilter")
    public Condition getInvFilter() {
        return invFilter;
    }

    public void setInvFilter(Condition invFilter) {
        this.invFilter = invFilter;
    }

    @JsonProperty("dataFilter")
    public Condition getDataFilter() {
        return dataFilter;
    }

    public void setDataFilter(Condition dataFilter) {
        this.dataFilter = dataFilter;
    }

    @JsonProperty("extFilter")
    public Condition getExtFilter() {
        return extFilter;
    }

    public void setExtFilter(Condition extFilter) {
        this.extFilter = extFilter;
    }

    @JsonProperty("linkFilter")
    public LinkFilter getLinkFilter() {
        return linkFilter;
    }

    public void setLinkFilter(LinkFilter linkFilter) {
        this.linkFilter = linkFilter;
    }

}
