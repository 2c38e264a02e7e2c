/*
 * Extends Row with its own inventory map, indicator data map and resource id, overriding each Row
 * accessor so reads and writes through a Row reference use these fields. Jackson binds the three
 * fields to "inventory", "data" and "resId" and skips unknown keys.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

/**
 * Row with its own inventory, data and resource id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
                getterVisibility = JsonAutoDetect.Visibility.NONE, 
                setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RowExt extends Row {

  /**
   * Keys and values are strings; as a HashMap it keeps no insertion order, so serialized keys may
   * appear in any order.
   */
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("inventory")
  private Map<String, String> inventory = new HashMap<>();

  /**
   * Values are boxed Doubles, so an entry may be null and readers unboxing it must check first.
   */
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("data")
  private Map<String, Double> data = new HashMap<>();

  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("resId")
  private String resId = null;

  /**
   * Nominaldata.
   * @return inventory
   **/
  @Override
  @JsonProperty("inventory")
  public Map<String, String> getInventory() {
    return inventory;
  }

  @Override
  public void setInventory(Map<String, String> inventory) {
    this.inventory = inventory;
  }

  /**
   * Indicator Data.
   * @return data
   **/
  @Override
  @JsonProperty("data")
  public Map<String, Double> getData() {
    return data;
  }

  @Override
  public void setData(Map<String, Double> data) {
    this.data = data;
  }

  /**
   * Resource Id
   * @return resId
   **/
  @Override
  @JsonProperty("resId")
  public String getResId() {
    return resId;
  }

  @Override
  public void setResId(String resId) {
    this.resId = resId;
  }

}
