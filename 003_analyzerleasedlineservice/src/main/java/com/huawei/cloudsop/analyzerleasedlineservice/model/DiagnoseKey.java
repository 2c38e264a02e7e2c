/*
 * Groups the keys of a diagnosis as JSON: a string testCaseOid, an int testCaseId, a node given
 * both as an ObjUniResID and as a string nodeResId, and a type string. No field carries a size or
 * pattern rule. Jackson binds the fields directly and skips unknown properties.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        setterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)

public class DiagnoseKey {
  @Valid
  @JsonProperty("testCaseOid")
  private String testCaseOid = null;

  /**
   * node and nodeResId are independent fields; nothing in this class keeps them consistent with
   * each other.
   */
  @Valid
  @JsonProperty("node")
  private ObjUniResID node = null;

  @Valid
  @JsonProperty("nodeResId")
  private String nodeResId = null;

  /**
   * Primitive int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
   */
  @Valid
  @JsonProperty("testCaseId")
  private int testCaseId = 0;

  @Valid
  @JsonProperty("type")
  private String type = null;

  @JsonProperty("testCaseOid")
  public String getTestCaseOid() {
    return testCaseOid;
  }

  public void setTestCaseOid(String testCaseOid) {
    this.testCaseOid = testCaseOid;
  }

  @JsonProperty("node")
  public ObjUniResID getNode() {
    return node;
  }

  public void setNode(ObjUniResID node) {
    this.node = node;
  }

  @JsonProperty("nodeResId")
  public String getNodeResId() {
    return nodeResId;
  }

  public void setNodeResId(String nodeResId) {
    this.nodeResId = nodeResId;
  }

  @JsonProperty("testCaseId")
  public int getTestCaseId() {
    return testCaseId;
  }

  public void setTestCaseId(int testCaseId) {
    this.testCaseId = testCaseId;
  }

  @JsonProperty("type")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

}
