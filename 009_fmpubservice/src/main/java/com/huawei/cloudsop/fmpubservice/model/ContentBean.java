/*
 * Holds the two nested objects of a content payload, a FimBean and a FomsBean, for mapping to and
 * from JSON. Jackson binds it through its fields, skips unknown JSON keys, and leaves either
 * member null when its key is absent.
 */
package com.huawei.cloudsop.fmpubservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 *
 * Class function: 对象内容 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ContentBean{
  
  @Valid
  @JsonProperty("fimBean")
  private FimBean fimBean = null;
  @Valid
  @JsonProperty("fomsBean")
  private FomsBean fomsBean = null;


  /**
   * 获取fim文件对象
   **/
  @JsonProperty("fimBean")
  public FimBean getFimBean() {
    return fimBean;
  }
  
  public void setFimBean(FimBean fimBean) {
    this.fimBean = fimBean;
  }

  /**
   * 获取fom文件对象
   **/
  @JsonProperty("fomsBean")
  public FomsBean getFomsBean() {
    return fomsBean;
  }
  
  public void setFomsBean(FomsBean fomsBean) {
    this.fomsBean = fomsBean;
  }

}
