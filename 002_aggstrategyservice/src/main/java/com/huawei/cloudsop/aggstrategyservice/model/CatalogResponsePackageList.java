/*
 * Holds one page of a package catalog listing as a JSON body, adding paging counters and the
 * package list to what CatalogResponse carries. Jackson reads and writes the private fields
 * directly, because field visibility is ANY and plain getters and setters are not auto-detected;
 * the matching @JsonProperty names on each field and getter bind both to the same JSON key.
 * Unknown keys are skipped when reading. Counters start at 0 and the list starts empty, so a body
 * missing those keys still gives usable values.
 */
package com.huawei.cloudsop.aggstrategyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CatalogResponsePackageList extends CatalogResponse{
    /*
     * 总数
     */
    @Valid
    @JsonProperty("totalNum")
    private long totalNum = 0;

    /*
     * 页大小
     */
    @Valid
    @JsonProperty("pageSize")
    private long pageSize = 0;

    /*
     * 当前页码
     */
    @Valid
    @JsonProperty("currentPage")
    private long currentPage = 0;

    /*
     * 总页数
     */
    @Valid
    @JsonProperty("totalPageNo")
    private long totalPageNo = 0;

    /*
     * 报文包列表
     */
    @Valid
    @JsonProperty("entity")
    private List<CatalogPackageInfo> entity = new ArrayList<>();

    /**
     * 获取总数
     * @return 总数
     */
    @JsonProperty("totalNum")
    public long getTotalNum() {
        return totalNum;
    }

    /**
     * 设置总数
     * @param totalNum 总数
     */
    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * 获取页大小
     * @return 页大小
     */
    @JsonProperty("pageSize")
    public long getPageSize() {
        return pageSize;
    }

    /**
     * 设置页大小
     * @param pageSize 页大小
     */
    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 获取当前页码
     * @return 当前页码
     */
    @JsonProperty("currentPage")
    public long getCurrentPage() {
        return currentPage;
    }

    /**
     * 设置当前页码
     * @param currentPage 当前页码
     */
    public void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * 获取总页数
     * @return 总页数
     */
    @JsonProperty("totalPageNo")
    public long getTotalPageNo() {
        return totalPageNo;
    }

    /**
     * 设置总页数
     * @param totalPageNo 总页数
     */
    public void setTotalPageNo(long totalPageNo) {
        // Nothing here derives this from totalNum and pageSize; with totalNum 25 and pageSize 10 a
        // caller using ceiling division would set 3.
        this.totalPageNo = totalPageNo;
    }

    /**
     * 获取报文包列表
     * @return 报文包列表
     */
    @JsonProperty("entity")
    public List<CatalogPackageInfo> getEntity() {
        // Returns the stored list itself, so adding to it changes what is serialized.
        return entity;
    }

    /**
     * 设置报文包列表
     * @param entity 报文包列表
     */
    public void setEntity(List<CatalogPackageInfo> entity) {
        // Stores the given reference as is; passing null replaces the empty default, after which
        // getEntity returns null.
        this.entity = entity;
    }
}
