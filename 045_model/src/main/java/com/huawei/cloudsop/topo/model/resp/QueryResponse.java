/*
 * Holds one page of query results with the marker for fetching the next page and a flag saying
 * whether more pages follow; marker stays null and hasNext false until set.
 */
package com.huawei.cloudsop.topo.model.resp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 查询结果，包含数据列表、marker以及是否有下一页<br>
 */
public class QueryResponse<T> {
    private List<T> dataList = new ArrayList<>();

    /** 下一页的标识 */
    private String marker = null;
    private boolean hasNext = false;

    public QueryResponse(Collection<T> values){
        // Copies the elements, so the caller's collection is not shared.
        this.dataList.addAll(values);
    }

    @SafeVarargs
    public final void addData(T... values) {
        // Appends in argument order; a call with no arguments adds nothing.
        this.dataList.addAll(Arrays.asList(values));
    }

    public QueryResponse() {
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public String getMarker() {
        return marker;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
