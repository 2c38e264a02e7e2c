/*
 * Describes a base station traffic monitoring query: VPN name, domain type and solution strings,
 * an inventory filter, a page condition and a list of sort orders. Jackson fills the fields
 * directly and ignores unknown keys. When a validator checks it, the strings are limited to 32
 * characters and the order list to 10240 entries. @Valid carries the check into the filter, the
 * page and every order entry.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 基站流量监控查询的request
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryNodebFlowMonitorReq {

    @Size(min=0,max=32)
    @Valid
    @JsonProperty("vpnName")
    private String vpnName = null;

    @Size(min=0,max=32)
    @Valid
    @JsonProperty("domainType")
    private String domainType = null;

    @Size(min=0,max=32)
    @Valid
    @JsonProperty("solution")
    private String solution = null;

    /**
     * Null unless the body has an inventoryFilter key. Cascaded validation skips it when null.
     */
    @Valid
    @JsonProperty("inventoryFilter")
    private InventoryFilter inventoryFilter = null;

    @Valid
    @JsonProperty("page")
    private PageCondition page = null;

    @Size(min=0,max=10240)
    @Valid
    @JsonProperty("orders")
    private List<OrderCondition> orders = new ArrayList<OrderCondition>();

    @JsonProperty("vpnName")
    public String getVpnName(){
        return vpnName;
    }

    public void setVpnName(String vpnName){
        this.vpnName = vpnName;
    }

    @JsonProperty("domainType")
    public String getDomainType(){
        return domainType;
    }

    public void setDomainType(String domainType){
        this.domainType = domainType;
    }

    @JsonProperty("solution")
    public String getSolution(){
        return solution;
    }

    public void setSolution(String solution){
        this.solution = solution;
    }

    @JsonProperty("inventoryFilter")
    public InventoryFilter getInventoryFilter(){
        return inventoryFilter;
    }

    public void setInventoryFilter(InventoryFilter inventoryFilter){
        this.inventoryFilter = inventoryFilter;
    }

    @JsonProperty("page")
    public PageCondition getPage(){
        return page;
    }

    public void setPage(PageCondition page){
        this.page = page;
    }

    @JsonProperty("orders")
    public List<OrderCondition> getOrders(){
        return orders;
    }

    /**
     * Keeps the caller's list reference instead of copying it.
     */
    public void setOrders(List<OrderCondition> orders){
        this.orders = orders;
    }
}
