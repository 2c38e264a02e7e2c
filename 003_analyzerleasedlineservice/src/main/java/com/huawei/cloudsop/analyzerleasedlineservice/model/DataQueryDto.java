/*
 * Models a statistics query as JSON: view format, sort orders, paging, grouping, relations,
 * resources, columns, a time range and period, plus flags for thresholds, totals and table mode.
 * Every field except period and scene starts non-null: empty lists and map, respView set to
 * timeView, needThreshold and needTotal true. A JSON body that omits those fields therefore still
 * yields usable values. Jackson binds the fields directly and ignores unknown properties.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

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
 * 属性统计请求Dto
 **/
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        setterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)

public class DataQueryDto {

  /**
   * When validated, the whole value must equal timeView, objectView or original; any other text,
   * including an empty string, fails, while null passes.
   */
  @Pattern(regexp="(timeView|objectView|original)")
  @Valid
  @JsonProperty("respView")
  private String respView = "timeView";

  @Valid
  @JsonProperty("orders")
  private List<SortOrder> orders = new ArrayList<SortOrder>();

  /**
   * Paging settings keyed by name with Integer values; this class sets no keys and checks none, so
   * the map starts empty.
   */
  @Valid
  @JsonProperty("page")
  private Map<String, Integer> page = new HashMap<String, Integer>();

  @Valid
  @JsonProperty("groupBy")
  private List<String> groupBy = new ArrayList<String>();

  @Valid
  @JsonProperty("relations")
  private List<String> relations = new ArrayList<String>();

  @Valid
  @JsonProperty("resources")
  private List<Resource> resources = new ArrayList<Resource>();

  /**
   * Primitive booleans, so a JSON body that omits needThreshold or needTotal keeps the default
   * true.
   */
  @Valid
  @JsonProperty("needThreshold")
  private boolean needThreshold = true;

  @Valid
  @JsonProperty("needTotal")
  private boolean needTotal = true;

  /**
   * When validated, must be non-negative and no larger than the annotated maximum; 0 is both the
   * default and the lowest allowed value. This class does not require dateFrom to be at most
   * dateTo.
   */
  @Min(0)
  @Max(4611686018427387904L)
  @Valid
  @JsonProperty("date_from")
  private long dateFrom = 0;

  @Min(0)
  @Max(4611686018427387904L)
  @Valid
  @JsonProperty("date_to")
  private long dateTo = 0;

  /**
   * Must wholly match zero to ten ASCII letters or digits: "" and "abc123" pass, "abc 12" fails on
   * the space, and null passes.
   */
  @Pattern(regexp="[0-9a-zA-Z]{0,10}")
  @Valid
  @JsonProperty("period")
  private String period = null;

  @Valid
  @JsonProperty("column")
  private List<Column> column = new ArrayList<Column>();

  @Valid
  @JsonProperty("isTableQuery")
  private boolean isTableQuery = false;

  /**
   * Single constant TENANT_TABLE; scene stays null unless the JSON names it.
   */
  public enum SceneEnum {
    TENANT_TABLE
  }

  @JsonProperty("scene")
  private SceneEnum scene = null;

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

  @JsonProperty("period")
  public String getPeriod() {
    return period;
  }

  public void setPeriod(String period) {
    this.period = period;
  }

  @JsonProperty("column")
  public List<Column> getColumn() {
    return column;
  }

  public void setColumn(List<Column> column) {
    this.column = column;
  }

  /**
   * The getter is named getIsTableQuery, but the annotation fixes the JSON name, so the property
   * is written as isTableQuery.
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
