package com.huawei.cloudsop.fmpubservice.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * Class function: 调试信息配置. Every key of the JSON object is kept as one condition, in the order sent.
 *
 */
@JsonAutoDetect(fieldVisibility = Visibility.NONE, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class DumpConditionDto{

  private Map<String, Object> conditions = new LinkedHashMap<>();

  /**
   * 获取调试信息配置项
   **/
  @JsonAnyGetter
  public Map<String, Object> getConditions() {
    return conditions;
  }

  @JsonAnySetter
  public void setCondition(String key, Object value) {
    conditions.put(key, value);
  }

}
