/*
 * Attaches a status mark to a topology element: a mark type from a fixed list, a short description
 * and a display flag, all mapped to JSON through the fields.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility=Visibility.ANY, getterVisibility=Visibility.NONE,setterVisibility=Visibility.NONE)
public class TopoMark  {
  

  /**
   * Bound by exact constant name, so a markType that is not listed, or differs in case, fails
   * deserialization even though unknown properties are ignored.
   */
  public enum  MarkTypeEnum{
    SERVICE_DOWN,    
    ACCESS_POINT_DOWN,    
    SEGMENT_VPN_DOWN,    
    DEV_POWER_OFF,    
    DEV_OFF_LINE,    
    PING_FAILURE,    
    SEGMENT_TRACE_FAILURE,    
    PW_TRACE_FAILURE,    
    VRF_TRACE_FAILURE,    
    LSP_TRACE_FAILURE,    
    CONNECTION_PARTIAL_DOWN,    
    PORT_CRC_OVERLOAD,    
    PORT_TRAFFIC_OVERLOAD,    
    PORT_OPTICAL_OVERLOAD,    
    CONNECTIVITY_NORMAL,    
    CONNECTIVITY_NOT_SURE,    
    CONNECTIVITY_UNCONNECTED
  }

  @JsonProperty("markType")

  private MarkTypeEnum markType = null;

@Size(max=255,min=0)@Valid

  /**
   * 标记描述
   */
  @JsonProperty("desc")

  private String desc = null;

/**
 * Primitive boolean, so a missing show, or with Jackson defaults a JSON null, reads as false, and
 * a mark stays hidden unless the sender sets true.
 */
@Valid

  /**
   * 是否显示
   */
  @JsonProperty("show")

  private boolean show = false;

  @JsonProperty("markType")
  public MarkTypeEnum getMarkType() {
    return markType;
  }

  public void setMarkType(MarkTypeEnum markType) {
    this.markType = markType;
  }


  /**
   * 标记描述
   * @return desc
   **/
  @JsonProperty("desc")
  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }


  /**
   * 是否显示
   * @return show
   **/
  @JsonProperty("show")
  public boolean getShow() {
    // Named getShow rather than isShow. The explicit @JsonProperty keeps it mapped to "show" while
    // getter auto-detection is off.
    return show;
  }

  public void setShow(boolean show) {
    this.show = show;
  }


}
