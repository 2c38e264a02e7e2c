package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility= JsonAutoDetect.Visibility.NONE)
public class FaultPosition {
  /**
   * 关联资源id, 用于前端关联Resource 类型：string 是否必填：
   */
  @Valid
  @JsonProperty("resId")
  private String resId = null;

  /**
   * 后台保存的故障所及链路信息 类型：array 是否必填：
   */
  @Valid
  @JsonProperty("link")
  private List<FaultPointLink> link = new ArrayList<FaultPointLink>();

  /**
   * 后台保存的故障所及网元信息 类型：array 是否必填：
   */
  @Valid
  @JsonProperty("node")
  private List<FaultPointNode> node = new ArrayList<FaultPointNode>();

  /**
   * 关联资源id, 用于前端关联Resource
   *
   * @return resId
   * 类型：string 是否必填：
   */
  @JsonProperty("resId")
  public String getResId() {
    return resId;
  }

  /**
   * 关联资源id, 用于前端关联Resource
   *
   * @param resId 类型：string 是否必填：
   */
  public void setResId(String resId) {
    this.resId = resId;
  }

  /**
   * 后台保存的故障所及链路信息
   *
   * @return link
   * 类型：array 是否必填：
   */
  @JsonProperty("link")
  public List<FaultPointLink> getLink() {
    return link;
  }

  /**
   * 后台保存的故障所及链路信息
   *
   * @param link 类型：array 是否必填：
   */
  public void setLink(List<FaultPointLink> link) {
    // Stores the given list reference, so later changes by the caller show through.
    this.link = link;
  }

  /**
   * 后台保存的故障所及网元信息
   *
   * @return node
   * 类型：array 是否必填：
   */
  @JsonProperty("node")
  public List<FaultPointNode> getNode() {
    return node;
  }

  /**
   * 后台保存的故障所及网元信息
   *
   * @param node 类型：array 是否必填：
   */
  public void setNode(List<FaultPointNode> node) {
    this.node = node;
  }

}
