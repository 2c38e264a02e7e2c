/*
 * Holds one page of cluster member links with its total count and paging details for JSON. Fields
 * are bound directly because getter and setter detection is off, and unknown keys are ignored on
 * read.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 集群成员链路分页查询结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ClusterMemberLinkResponse {
    /**
     * Set on its own rather than computed from linkList, so it can exceed the number of links on
     * this page.
     */
    @JsonProperty("total")
    @Valid
    private long total = 0L;

    /**
     * Unlike linkList, this field starts null, so callers must check for null before they read
     * paging details.
     */
    @JsonProperty("pageInfo")
    @Valid
    private PageInfo pageInfo = null;

    /**
     * A missing key leaves an empty list, while an explicit JSON null leaves null. Each
     * ClusterMemberLink is cascaded into when validation runs.
     */
    @JsonProperty("linkList")
    @Valid
    private List<ClusterMemberLink> linkList = new ArrayList<>();

    @JsonProperty("total")
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @JsonProperty("pageInfo")
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @JsonProperty("linkList")
    public List<ClusterMemberLink> getLinkList() {
        return linkList;
    }

    public void setLinkList(List<ClusterMemberLink> linkList) {
        this.linkList = linkList;
    }
}
