/*
 * Serves as both the request and the reply of a paged VPN query. Callers set the page, size, sort
 * and filter values, and the same object carries back the total count and the rows of the current
 * page as VpnRsp items. Jackson binds the fields directly and ignores unknown keys. No method here
 * derives one paging value from another, so curPageIndex, recNumPerPage, offset and pageNum must
 * each be set on their own.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 查询VPN请求参数
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
       setterVisibility = JsonAutoDetect.Visibility.NONE)
public class VpnTest {

    /** 当前页号 **/
    @Valid
    @JsonProperty("curPageIndex")
    private int curPageIndex=1;

    /** 每页条数 **/
    @Valid
    @JsonProperty("recNumPerPage")
    private int recNumPerPage=10;

    /** 记录总数 **/
    @Valid
    @JsonProperty("recordSum")
    private long recordSum=0L;

    /** 查询记录的开始 **/
    @Valid
    @JsonProperty("offset")
    private int offset=0;

    /** 排序字段名 **/
    @Valid
    @JsonProperty("sort")
    private String sort="id";

    /** 排序方向 **/
    @Valid
    @JsonProperty("order")
    private String order="desc";

    /** 分页时需要的信息 **/
    @Valid
    @JsonProperty("pageNum")
    private int pageNum=0;

    /** 传递ids列表 **/
    @Valid
    @JsonProperty("resIdList")
    private String resIdList="";

    /** 查询参数map，key为cmName的值，value为输入框中输入的值 **/
    @Valid
    @JsonProperty("qryParaMap")
    private Map<String,String> qryParaMap=new HashMap<>();

    /** 当前页查询结果 **/
    @Valid
    @JsonProperty("curPageViewList")
    private List<VpnRsp> curPageViewList=new ArrayList<>();

    /**
     * 当前页号
     * @return curPageIndex
     **/
    @JsonProperty("curPageIndex")
    public int getCurPageIndex() {
        // Starts at 1, and there is no range check here, so 0 or negative values pass through.
        return curPageIndex;
    }

    /**
     * 当前页号
     * @param curPageIndex 当前页号
     **/
    public void setCurPageIndex(int curPageIndex) {
        this.curPageIndex = curPageIndex;
    }

    /**
     * 每页条数
     * @return recNumPerPage
     **/
    @JsonProperty("recNumPerPage")
    public int getRecNumPerPage() {
        // Defaults to 10 rows per page, and zero or negative values are not rejected here.
        return recNumPerPage;
    }

    /**
     * 每页条数
     * @param recNumPerPage 每页条数
     **/
    public void setRecNumPerPage(int recNumPerPage) {
        this.recNumPerPage = recNumPerPage;
    }

    /**
     * 记录总数
     * @return recordSum
     **/
    @JsonProperty("recordSum")
    public long getRecordSum() {
        // Total row count as a long, which stays 0 until it is filled.
        return recordSum;
    }

    /**
     * 记录总数
     * @param recordSum 记录总数
     **/
    public void setRecordSum(long recordSum) {
        this.recordSum = recordSum;
    }

    /**
     * 查询记录的开始
     * @return offset
     **/
    @JsonProperty("offset")
    public int getOffset() {
        return offset;
    }

    /**
     * 查询记录的开始
     * @param offset 查询记录的开始
     **/
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * 排序字段名
     * @return sort
     **/
    @JsonProperty("sort")
    public String getSort() {
        // Defaults to sorting by id in desc order, and both sort and order are free strings with
        // no allowed-value check.
        return sort;
    }

    /**
     * 排序字段名
     * @param sort 排序字段名
     **/
    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * 排序方向
     * @return order
     **/
    @JsonProperty("order")
    public String getOrder() {
        return order;
    }

    /**
     * 排序方向
     * @param order 排序方向
     **/
    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * 分页时需要的信息
     * @return pageNum
     **/
    @JsonProperty("pageNum")
    public int getPageNum() {
        // pageNum defaults to 0 and is set independently of curPageIndex.
        return pageNum;
    }

    /**
     * 分页时需要的信息
     * @param pageNum 分页时需要的信息
     **/
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * 传递ids列表
     * @return resIdList
     **/
    @JsonProperty("resIdList")
    public String getResIdList() {
        // Held as one String that defaults to empty, not as a collection.
        return resIdList;
    }

    /**
     * 传递ids列表
     * @param resIdList 传递ids列表
     **/
    public void setResIdList(String resIdList) {
        this.resIdList = resIdList;
    }

    /**
     * 查询参数map，key为cmName的值，value为输入框中输入的值
     * @return qryParaMap
     **/
    @JsonProperty("qryParaMap")
    public Map<String, String> getQryParaMap() {
        // Returns the live map, so entries a caller adds change this object. The map starts empty,
        // but a setter call or a JSON null can make it null.
        return qryParaMap;
    }

    /**
     * 查询参数map，key为cmName的值，value为输入框中输入的值
     * @param qryParaMap 查询参数map，key为cmName的值，value为输入框中输入的值
     **/
    public void setQryParaMap(Map<String, String> qryParaMap) {
        this.qryParaMap = qryParaMap;
    }

    /**
     * 当前页查询结果
     * @return curPageViewList
     **/
    @JsonProperty("curPageViewList")
    public List<VpnRsp> getCurPageViewList() {
        // Returns the live list, which starts empty, and the setter stores whatever list it is
        // given, null included.
        return curPageViewList;
    }

    /**
     * 当前页查询结果
     * @param curPageViewList 当前页查询结果
     **/
    public void setCurPageViewList(List<VpnRsp> curPageViewList) {
        this.curPageViewList = curPageViewList;
    }

}
