package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * The Class QueryInvRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryInvRequest {
  
  @Size(max = 255, min = 1)
  @Pattern(regexp = "\\w+(/\\w+)*")
  @Valid
  @JsonProperty("mapper")
  private String mapper = null;
  
  /**
   * A single run of word characters. Null passes.
   */
  @Pattern(regexp = "\\w+")
  @Valid
  @JsonProperty("resSpecName")
  private String resSpecName = null;
  
  /**
   * An optional minus and then digits, e.g. "-3" or "42". "" and "1.5" fail. Kept as a String, so
   * no numeric range is checked.
   */
  @Pattern(regexp = "-?\\d+")
  @Valid
  @JsonProperty("solutionTypeID")
  private String solutionTypeID = null;
  
  /**
   * At most 10 IDs.
   */
  @Size(max = 10, min = 0)
  @Valid
  @JsonProperty("dsrcIDList")
  private List<String> dsrcIDList = new ArrayList<String>();
  
  @Size(max = 255, min = 0)
  @Valid
  @JsonProperty("propertyList")
  private List<String> propertyList = new ArrayList<String>();
  
  @Min(1)
  @Max(2147483647)
  @Valid
  @JsonProperty("pageNumber")
  private int pageNumber = 0;
  
  /**
   * Like pageNumber, it must be sent. Allowed range is 1 to 100 rows per page.
   */
  @Min(1)
  @Max(100)
  @Valid
  @JsonProperty("sizePerPage")
  private int sizePerPage = 0;
  
  /**
   * At most two sort properties.
   */
  @Size(max = 2, min = 0)
  @Valid
  @JsonProperty("orderByProps")
  private List<String> orderByProps = new ArrayList<String>();
  
  /**
   * Comma-separated asc/desc in any letter case, with spaces allowed around commas. "ASC, desc"
   * passes. "asc," and "up" fail.
   */
  @Size(max = 255, min = 0)
  @Pattern(regexp = "(?i)(asc|desc)(\\s*,\\s*(asc|desc))*")
  @Valid
  @JsonProperty("order")
  private String order = null;
  
  /**
   * Only the length is bounded, at 2048 characters. The content is not checked here.
   */
  @Size(max = 2048, min = 0)
  @Valid
  @JsonProperty("filterMap")
  private String filterMap = null;
  
  /**
   * Gets the value of Mapper.
   *
   * @return the value of Mapper
   */
  @JsonProperty("mapper")
  public String getMapper() {
    return mapper;
  }
  
  /**
   * Sets the Mapper.
   *
   * @param mapper the new Mapper
   */
  public void setMapper(String mapper) {
    this.mapper = mapper;
  }
  
  /**
   * Gets the value of ResSpecName.
   *
   * @return the value of ResSpecName
   */
  @JsonProperty("resSpecName")
  public String getResSpecName() {
    return resSpecName;
  }
  
  /**
   * Sets the ResSpecName.
   *
   * @param resSpecName the new ResSpecName
   */
  public void setResSpecName(String resSpecName) {
    this.resSpecName = resSpecName;
  }
  
  /**
   * Gets the SolutionTypeID.
   *
   * @return the value of SolutionTypeID
   */
  @JsonProperty("solutionTypeID")
  public String getSolutionTypeID() {
    return solutionTypeID;
  }
  
  /**
   * Sets the SolutionTypeID.
   *
   * @param solutionTypeID the new SolutionTypeID
   */
  public void setSolutionTypeID(String solutionTypeID) {
    this.solutionTypeID = solutionTypeID;
  }
  
  /**
   * Gets the value of DsrcIDList.
   *
   * @return the value of DsrcIDList
   */
  @JsonProperty("dsrcIDList")
  public List<String> getDsrcIDList() {
    return dsrcIDList;
  }
  
  /**
   * Sets the DsrcIDList.
   *
   * @param dsrcIDList the new DsrcIDList
   */
  public void setDsrcIDList(List<String> dsrcIDList) {
    this.dsrcIDList = dsrcIDList;
  }
  
  /**
   * Gets the PropertyList.
   *
   * @return the value of PropertyList
   */
  @JsonProperty("propertyList")
  public List<String> getPropertyList() {
    return propertyList;
  }
  
  /**
   * Sets the PropertyList.
   *
   * @param propertyList the new PropertyList
   */
  public void setPropertyList(List<String> propertyList) {
    this.propertyList = propertyList;
  }
  
  /**
   * Gets the PageNumber.
   *
   * @return the value of PageNumber
   */
  @JsonProperty("pageNumber")
  public int getPageNumber() {
    return pageNumber;
  }
  
  /**
   * Sets the PageNumber.
   *
   * @param pageNumber the new PageNumber
   */
  public void setPageNumber(int pageNumber) {
    this.pageNumber = pageNumber;
  }
  
  /**
   * Gets the SizePerPage.
   *
   * @return the value of SizePerPage
   */
  @JsonProperty("sizePerPage")
  public int getSizePerPage() {
    return sizePerPage;
  }
  
  /**
   * Sets the SizePerPage.
   *
   * @param sizePerPage the new SizePerPage
   */
  public void setSizePerPage(int sizePerPage) {
    this.sizePerPage = sizePerPage;
  }
  
  /**
   * Gets the OrderByProps.
   *
   * @return the value of OrderByProps
   */
  @JsonProperty("orderByProps")
  public List<String> getOrderByProps() {
    return orderByProps;
  }
  
  /**
   * Sets the OrderByProps.
   *
   * @param orderByProps the new OrderByProps
   */
  public void setOrderByProps(List<String> orderByProps) {
    this.orderByProps = orderByProps;
  }
  
  /**
   * Gets the value of Order.
   *
   * @return the value of Order
   */
  @JsonProperty("order")
  public String getOrder() {
    return order;
  }
  
  /**
   * Sets the Order.
   *
   * @param order the new Order
   */
  public void setOrder(String order) {
    this.order = order;
  }

  /**
   * Gets the Filter Map.
   *
   * @return filterMap
   */
  @JsonProperty("filterMap")
  public String getFilterMap() {
    return filterMap;
  }

  /**
   * Sets the Filter Map.
   *
   * @param filterMap the new Filter Map
   */
  public void setFilterMap(String filterMap) {
    this.filterMap = filterMap;
  }
}
