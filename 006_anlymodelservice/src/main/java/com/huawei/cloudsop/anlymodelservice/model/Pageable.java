package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * struct of paging param
 **/

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)


public class Pageable {
    
    /**
     * Page index and size are strings of at most 32 characters. Only the length is checked here;
     * nothing parses them or checks that they are numeric or non-negative.
     */
    @JsonProperty("pageIndex")
    @Size(min = 0, max = 32) @Valid
    private String pageIndex = null;
    
    @JsonProperty("pageSize")
    @Size(min = 0, max = 32) @Valid
    private String pageSize = null;
    
    @JsonProperty("order")
    @Size(min = 0, max = 10240) @Valid
    private List<OrderCondition> order = new ArrayList<>();
 /**
     * pageIndex, 0 jump to default value
     * 
     * @return pageIndex
     **/
    @JsonProperty("pageIndex")
    public String getPageIndex() {
        return pageIndex;
    }
    
    /**
     * pageIndex, 0 jump to default value
     * 
     * @param pageIndex pageIndex
     */
    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
    
    /**
     * pageSize, 0 jump to default value
     * 
     * @return pageSize
     **/
    @JsonProperty("pageSize")
    public String getPageSize() {
        return pageSize;
    }
    
    /**
     * pageSize, 0 jump to default value
     * 
     * @param pageSize pageSize
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
    
    /**
     * order param
     * 
     * @return order
     **/
    @JsonProperty("order")
    public List<OrderCondition> getOrder() {
        return order;
    }
    
    /**
     * order param
     * 
     * @param order order param
     */
    public void setOrder(List<OrderCondition> order) {
        // Stores the given list as is, so null replaces the empty default.
        this.order = order;
    }
}
