/*
 * Carries paging parameters (page index, page size, offset, sort key and order, a filter map)
 * together with a page of VpnRsp rows and a record count, all bound to JSON through the fields.
 * Defaults are page index 1, 10 records per page, sort key id and order desc.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
    fieldVisibility= JsonAutoDetect.Visibility.ANY,
    getterVisibility=JsonAutoDetect.Visibility.NONE,
    setterVisibility= JsonAutoDetect.Visibility.NONE)
public class VpnTest
{

    /**
     * Starts at 1 rather than 0. Nothing in this class derives curPageIndex, recNumPerPage, offset
     * or pageNum from one another, so whoever fills them must keep them consistent.
     */
    @Valid
    @JsonProperty("curPageIndex")
    private int curPageIndex = 1;

    @Valid
    @JsonProperty("recNumPerPage")
    private int recNumPerPage = 10;

    /**
     * A long rather than an int, so the total count may exceed the int range even though the page
     * index and page size are ints.
     */
    @Valid
    @JsonProperty("recordSum")
    private long recordSum = 0;

    @Valid
    @JsonProperty("offset")
    private int offset = 0;

    /**
     * sort and order are free strings, with no check here against allowed columns or directions.
     * These defaults apply whenever the JSON leaves them out.
     */
    @Valid
    @JsonProperty("sort")
    private String sort = "id";

    @Valid
    @JsonProperty("order")
    private String order = "desc";
    
    @Valid
    @JsonProperty("pageNum")
    private int pageNum = 0;

    /**
     * A single String, not a list; any splitting of several ids is left to the code that reads it.
     */
    @Valid
    @JsonProperty("resIdList")
    private String resIdList = "";

    /**
     * This map and the list below start empty, so absent JSON keys leave them empty rather than
     * null. The getters return these same instances, so edits made by callers change this object.
     */
    @Valid
    @JsonProperty("qryParaMap")
    private Map<String,String> qryParaMap = new HashMap<String,String>();

    @Valid
    @JsonProperty("curPageViewList")
    private List<VpnRsp> curPageViewList = new ArrayList<VpnRsp>();

    @JsonProperty("curPageIndex")
    public int getCurPageIndex() {
        return curPageIndex;
    }

    public void setCurPageIndex( int curPageIndex )
    {
        this.curPageIndex = curPageIndex;
    }

    @JsonProperty("recNumPerPage")
    public int getRecNumPerPage() {
        return recNumPerPage;
    }

    public void setRecNumPerPage( int recNumPerPage )
    {
        this.recNumPerPage = recNumPerPage;
    }

    @JsonProperty("recordSum")
    public long getRecordSum()
    {
        return recordSum;
    }

    public void setRecordSum(long recordSum)
    {
        this.recordSum = recordSum;
    }

    @JsonProperty("offset")
    public int getOffset()
    {
        return offset;
    }

    public void setOffset(int offset)
    {
        this.offset = offset;
    }

    @JsonProperty("sort")
    public String getSort()
    {
        return sort;
    }

    public void setSort(String sort)
    {
        this.sort = sort;
    }

    @JsonProperty("order")
    public String getOrder()
    {
        return order;
    }

    public void setOrder(String order)
    {
        this.order = order;
    }

    @JsonProperty("pageNum")
    public int getPageNum()
    {
        return pageNum;
    }

    public void setPageNum(int pageNum)
    {
        this.pageNum = pageNum;
    }

    @JsonProperty("resIdList")
    public String getResIdList()
    {
        return resIdList;
    }

    public void setResIdList(String resIdList)
    {
        this.resIdList = resIdList;
    }

    @JsonProperty("qryParaMap")
    public Map<String,String> getQryParaMap()
    {
        return qryParaMap;
    }

    public void setQryParaMap(Map<String,String> qryParaMap)
    {
        this.qryParaMap = qryParaMap;
    }

    @JsonProperty("curPageViewList")
    public List<VpnRsp> getCurPageViewList()
    {
        return curPageViewList;
    }

    public void setCurPageViewList(List<VpnRsp> curPageViewList)
    {
        this.curPageViewList = curPageViewList;
    }

}
