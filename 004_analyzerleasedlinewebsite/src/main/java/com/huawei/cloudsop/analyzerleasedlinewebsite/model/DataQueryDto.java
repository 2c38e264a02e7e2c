/*
 * Describes a general data query: the resources to query, with filter, grouping, sorting, paging
 * and table-column settings, an optional time range and period, and flags controlling what the
 * response includes. Every collection starts empty and every flag has a default. A body that sets
 * only resources therefore yields a time-view query that asks for threshold data and totals and is
 * not a table query. Fields are filled directly from JSON and written through the annotated
 * getters, and unknown properties are ignored.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;

/**
 * 数据查询体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)

public class DataQueryDto {
    /**
     * 返回响应的视图类型
     * timeView时间视图
     * objectView对象视图
     * original原始
     **/
    @JsonProperty("respView")
    @Pattern(regexp="(timeView|objectView|original)")
    @Valid
    private String respView = "timeView";

    /**
     * 排序
     **/
    @JsonProperty("orders")
    @Valid
    private List<SortOrder> orders = new ArrayList<>();

    /**
     * 分页查询
     **/
    @JsonProperty("page")
    @Valid
    private Map<String,Integer> page = new HashMap<>();

    /**
     * 查询数据分组
     **/
    @JsonProperty("groupBy")
    @Valid
    private List<String> groupBy = new ArrayList<>();

    /**
     * 过滤查询底层资源的简单条件
     **/
    @JsonProperty("relations")
    @Valid
    private List<String> relations = new ArrayList<>();

    /**
     * 要查询的资源
     **/
    @JsonProperty("resources")
    @Valid
    private List<Resource> resources = new ArrayList<>();

    /**
     * 控制是否返回阈值告警信息，默认为true
     **/
    @JsonProperty("needThreshold")
    @Valid
    private boolean needThreshold = true;

    /**
     * 是否需要返回对应的总数
     **/
    @JsonProperty("needTotal")
    @Valid
    private boolean needTotal = true;

    /**
     * 时间范围起始时间 可选
     **/
    @JsonProperty("date_from")
    @Min(0L)
    @Max(4611686018427387904L)
    @Valid
    private long dateFrom = 0L;

    /**
     * 时间范围结束时间 可选
     **/
    @JsonProperty("date_to")
    @Min(0L)
    @Max(4611686018427387904L)
    @Valid
    private long dateTo = 0L;

    /**
     * 时间周期 可选
     **/
    @JsonProperty("period")
    @Pattern(regexp="[0-9a-zA-Z]{0,10}")
    @Valid
    private String period = null;

    /**
     * 表格查询的查询列
     **/
    @JsonProperty("column")
    @Valid
    private List<Column> column = new ArrayList<>();

    /**
     * 查询是否为表格查询
     **/
    @JsonProperty("isTableQuery")
    @Valid
    private boolean isTableQuery = false;

    /**
     * 请求来源的场景值
     **/
    @JsonProperty("scene")
    private SceneEnum scene = null;
    /**
     * Jackson maps the JSON string to a constant by exact name, so "TENANT_TABLE" is the only
     * accepted value. Any other string fails the read, and an absent property leaves scene null.
     */
    public enum SceneEnum {
        
        TENANT_TABLE
    }

    /**
     * respView must equal one of the three listed words exactly, because the pattern matches the
     * whole string. "timeView" is the default, and "TimeView" or "timeViews" fail.
     */
    @JsonProperty("respView")
    public String getRespView() {
        return respView;
    }

    public void setRespView(String respView) {
        this.respView = respView;
    }

    @JsonProperty("orders")
    public List<SortOrder> getOrders() {
        return orders;
    }

    public void setOrders(List<SortOrder> orders) {
        this.orders = orders;
    }

    /**
     * Neither the keys nor the values of page are constrained here, and the map is returned as
     * stored.
     */
    @JsonProperty("page")
    public Map<String, Integer> getPage() {
        return page;
    }

    public void setPage(Map<String, Integer> page) {
        this.page = page;
    }

    @JsonProperty("groupBy")
    public List<String> getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(List<String> groupBy) {
        this.groupBy = groupBy;
    }

    @JsonProperty("relations")
    public List<String> getRelations() {
        return relations;
    }

    public void setRelations(List<String> relations) {
        this.relations = relations;
    }

    @JsonProperty("resources")
    public List<Resource> getResources() {
        return resources;
    }

    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }

    @JsonProperty("needThreshold")
    public boolean getNeedThreshold() {
        return needThreshold;
    }

    public void setNeedThreshold(boolean needThreshold) {
        this.needThreshold = needThreshold;
    }

    @JsonProperty("needTotal")
    public boolean getNeedTotal() {
        return needTotal;
    }

    public void setNeedTotal(boolean needTotal) {
        this.needTotal = needTotal;
    }

    /**
     * dateFrom and dateTo accept 0 to 4611686018427387904. Zero is both the minimum and the
     * default, so an omitted bound passes validation.
     */
    @JsonProperty("date_from")
    public long getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    @JsonProperty("date_to")
    public long getDateTo() {
        return dateTo;
    }

    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * period allows at most ten ASCII letters or digits. An empty string and null both pass, while
     * eleven characters or a '-' fail.
     */
    @JsonProperty("period")
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * No constraint links column to isTableQuery; both are read independently.
     */
    @JsonProperty("column")
    public List<Column> getColumn() {
        return column;
    }

    public void setColumn(List<Column> column) {
        this.column = column;
    }

    /**
     * The JSON name stays isTableQuery, with its is prefix, because the annotation fixes the name
     * rather than letting it be derived from the getter.
     */
    @JsonProperty("isTableQuery")
    public boolean getIsTableQuery() {
        return isTableQuery;
    }

    public void setIsTableQuery(boolean isTableQuery) {
        this.isTableQuery = isTableQuery;
    }

    @JsonProperty("scene")
    public SceneEnum getScene() {
        return scene;
    }

    public void setScene(SceneEnum scene) {
        this.scene = scene;
    }
}
