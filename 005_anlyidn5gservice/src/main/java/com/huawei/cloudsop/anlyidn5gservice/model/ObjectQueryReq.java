package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 执行一次Object查询的参数。
 * <br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ObjectQueryReq{

    /**
     * 特性或者解决方案名称。
     * <br>
     */
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("feature")
    private String feature = null;

    /**
     * 特性或者解决方案对应的领域名称。
     * <br>
     */
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("domainType")
    private String domainType = null;

    /**
     * 解决方案名称。
     * <br>
     */
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("solution")
    private String solution = null;

    /**
     * 解决方案对应的应用名称。
     * <br>
     */
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("app")
    private String app = null;

    /**
     * 查询对象名称。
     * <br>
     */
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("queryObj")
    private String queryObj = null;

    /**
     * 需要返回的属性列表。
     * <br>
     */
    @Size(max = 10240, min = 0)
    @Valid
    @JsonProperty("propertyNames")
    private List<String> propertyNames = new ArrayList<String>();

    /**
     * inventory路径中属性过滤条件。
     * <br>
     */
    @Valid
    @JsonProperty("inventoryFilter")
    private InventoryFilter inventoryFilter = null;

    /**
     * inventory路径中配置属性过滤条件。
     * <br>
     */
    @Valid
    @JsonProperty("configFilters")
    private List<ObjectConfigFilter> configFilters = new ArrayList<ObjectConfigFilter>();

    /**
     * relation路径中配置属性过滤条件。
     * <br>
     */
    @Valid
    @JsonProperty("relationConfigFilter")
    private RelationConfigFilter relationConfigFilter = null;

    /**
     * 返回结果的分页条件。
     * <br>
     */
    @Valid
    @JsonProperty("page")
    private PageCondition page = null;

    /**
     * 返回结果的排序条件。
     * <br>
     */
    @Size(max = 10240, min = 0)
    @Valid
    @JsonProperty("orders")
    private List<OrderCondition> orders = new ArrayList<OrderCondition>();
    /**
     * 特性或者解决方案名称。
     * <br>
     * 
     * @return 特性或者解决方案名称
     */
    @JsonProperty("feature")
    public String getFeature() {
        // The five name fields (feature, domainType, solution, app, queryObj) are each capped at
        // 32 characters by @Size. Null passes @Size and is the default, so an absent key stays
        // null.
        return feature;
    }

    /**
     * 特性或者解决方案名称。
     * <br>
     * @param feature 特性或者解决方案名称
     */
    public void setFeature(String feature) {
        this.feature = feature;
    }

    /**
     * 特性或者解决方案对应的领域名称。
     * <br>
     * 
     * @return 特性或者解决方案对应的领域名称
     */
    @JsonProperty("domainType")
    public String getDomainType() {
        return domainType;
    }

    /**
     * 特性或者解决方案对应的领域名称。
     * <br>
     * @param domainType 特性或者解决方案对应的领域名称
     */
    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }

    /**
     * 解决方案名称。
     * <br>
     * 
     * @return 解决方案名称
     */
    @JsonProperty("solution")
    public String getSolution() {
        return solution;
    }

    /**
     * 解决方案名称。
     * <br>
     * @param solution 解决方案名称
     */
    public void setSolution(String solution) {
        this.solution = solution;
    }

    /**
     * 解决方案对应的应用名称。
     * <br>
     * 
     * @return 解决方案对应的应用名称
     */
    @JsonProperty("app")
    public String getApp() {
        return app;
    }

    /**
     * 解决方案对应的应用名称。
     * <br>
     * @param app 解决方案对应的应用名称
     */
    public void setApp(String app) {
        this.app = app;
    }

    /**
     * 查询对象名称。
     * <br>
     * 
     * @return 查询对象名称
     */
    @JsonProperty("queryObj")
    public String getQueryObj() {
        return queryObj;
    }

    /**
     * 查询对象名称。
     * <br>
     * @param queryObj 查询对象名称
     */
    public void setQueryObj(String queryObj) {
        this.queryObj = queryObj;
    }

    /**
     * 需要返回的属性列表。
     * <br>
     * 
     * @return 需要返回的属性列表
     */
    @JsonProperty("propertyNames")
    public List<String> getPropertyNames() {
        // The 10240 bound counts list elements, not characters. Each property name itself has no
        // length limit here.
        return propertyNames;
    }

    /**
     * 需要返回的属性列表。
     * <br>
     * @param propertyNames 需要返回的属性列表
     */
    public void setPropertyNames(List<String> propertyNames) {
        this.propertyNames = propertyNames;
    }

    /**
     * inventory路径中属性过滤条件。
     * <br>
     * 
     * @return inventory路径中属性过滤条件
     */
    @JsonProperty("inventoryFilter")
    public InventoryFilter getInventoryFilter() {
        // This is null by default, unlike the list fields that start empty. Code reading it must
        // allow for null when the key is absent.
        return inventoryFilter;
    }

    /**
     * inventory路径中属性过滤条件。
     * <br>
     * @param inventoryFilter inventory路径中属性过滤条件
     */
    public void setInventoryFilter(InventoryFilter inventoryFilter) {
        this.inventoryFilter = inventoryFilter;
    }

    /**
     * inventory路径中配置属性过滤条件。
     * <br>
     * 
     * @return inventory路径中配置属性过滤条件
     */
    @JsonProperty("configFilters")
    public List<ObjectConfigFilter> getConfigFilters() {
        // @Valid cascades into each ObjectConfigFilter, applying its 32-character limits. This
        // list has no element-count bound, unlike propertyNames and orders.
        return configFilters;
    }

    /**
     * inventory路径中配置属性过滤条件。
     * <br>
     * @param configFilters inventory路径中配置属性过滤条件
     */
    public void setConfigFilters(List<ObjectConfigFilter> configFilters) {
        // Jackson bypasses this setter and writes the field directly when reading JSON. The list
        // is stored as given, not copied, and null replaces the empty default.
        this.configFilters = configFilters;
    }

    /**
     * relation路径中配置属性过滤条件。
     * <br>
     * 
     * @return relation路径中配置属性过滤条件
     */
    @JsonProperty("relationConfigFilter")
    public RelationConfigFilter getRelationConfigFilter() {
        return relationConfigFilter;
    }

    /**
     * relation路径中配置属性过滤条件。
     * <br>
     * @param relationConfigFilter relation路径中配置属性过滤条件
     */
    public void setRelationConfigFilter(
        RelationConfigFilter relationConfigFilter) {
        this.relationConfigFilter = relationConfigFilter;
    }

    /**
     * 返回结果的分页条件。
     * <br>
     * 
     * @return 返回结果的分页条件
     */
    @JsonProperty("page")
    public PageCondition getPage() {
        // This is null when the key is absent. No default paging is set here.
        return page;
    }

    /**
     * 返回结果的分页条件。
     * <br>
     * @param page 返回结果的分页条件
     */
    public void setPage(PageCondition page) {
        this.page = page;
    }

    /**
     * 返回结果的排序条件。
     * <br>
     * 
     * @return 返回结果的排序条件
     */
    @JsonProperty("orders")
    public List<OrderCondition> getOrders() {
        // @Size caps this list at 10240 entries, checked only when a validator runs. Each
        // OrderCondition is validated through @Valid.
        return orders;
    }

    /**
     * 返回结果的排序条件。
     * <br>
     * @param orders 返回结果的排序条件
     */
    public void setOrders(List<OrderCondition> orders) {
        this.orders = orders;
    }
}
