/*
 * Carries one weak-optical fault statistic row: when the data was imported, which statistic and
 * which root-cause level it counts, and how many alarmed users it covers. All four fields are
 * primitives, so a key missing from incoming JSON reads as 0, and unknown keys are ignored.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class WeakFaultsStatisticsModel{
	  
	  // 导入时间
	  @JsonProperty("importTime")
	  @Valid
	  private long importTime = 0;
	  // 统计类型
	  @JsonProperty("statisticType")
	  @Valid
	  private int statisticType = 0;
	  // 框2/槽5/pon口6
	  @JsonProperty("rootCauseType")
	  @Valid
	  private int rootCauseType = 0;
	  // 弱光告警用户数量
	  @JsonProperty("total")
	  @Valid
	  private int total = 0;
	  
	  /**
	   * 导入时间
	  **/
	  
	  @JsonProperty("importTime")
	  public long getImportTime() {
	    // A primitive defaulting to 0, so a row with no importTime looks like one stamped with
	    // time 0.
	    return importTime;
	  }
	  public void setImportTime(long importTime) {
	    this.importTime = importTime;
	  }
	 /**
	   * 统计类型
	  **/
	  
	  @JsonProperty("statisticType")
	  public int getStatisticType() {
	    return statisticType;
	  }
	  public void setStatisticType(int statisticType) {
	    this.statisticType = statisticType;
	  }
	 /**
	   * 框2/槽5/pon口6
	  **/
	  
	  @JsonProperty("rootCauseType")
	  public int getRootCauseType() {
	    // The codes 2, 5 and 6 from the field comment mark frame, slot and PON-port level; nothing
	    // here rejects other ints, and the default 0 matches none of them.
	    return rootCauseType;
	  }
	  public void setRootCauseType(int rootCauseType) {
	    this.rootCauseType = rootCauseType;
	  }
	 /**
	   * 弱光告警用户数量
	  **/
	  
	  @JsonProperty("total")
	  public int getTotal() {
	    return total;
	  }
	  public void setTotal(int total) {
	    this.total = total;
	  }
	 
}
