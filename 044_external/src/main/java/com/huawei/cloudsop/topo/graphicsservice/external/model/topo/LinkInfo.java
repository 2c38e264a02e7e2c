/*
 * Mutable bean holding the full detail of one topology link: the ids of the link, its parent and
 * its two ends, their object types and fdns, drawing style, direction and business attributes.
 * Apart from objId, every field is a boxed or reference type that stays null until its setter
 * runs, so null means not set rather than zero. Only getTenantId adds logic, substituting a fixed
 * default tenant when none is stored.
 */
package com.huawei.cloudsop.topo.graphicsservice.external.model.topo;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * LinkInfo
 */
public final class LinkInfo
{
  /** 对象id  obj_id */
  private int objId = 0;

  /** 对象资源id  res_id */
  private String resId = null;

  /** 所属客户  tenant_id */
  private String tenantId = null;

  /** 父对象id  parent_id */
  private Integer parentId = null;

  /** 是否是链路集合  is_link_set */
  private Integer isLinkSet = null;

  /** 本端对象id  left_id */
  private Integer leftId = null;

  /** 类名  class_name */
  private String className = null;

  /** 备注  remark */
  private String remark = null;

  /** 所有者id  owner_id */
  private Long ownerId = null;

  /** 本端对象类型  left_obj_type */
  private Integer leftObjType = null;

  /** 线条宽度  line_width */
  private Integer lineWidth = null;

  /** 对端对象fdn  right_fdn */
  private String rightFdn = null;

  /** 线条样式, 0，不使用 1，实线 2，虚线 2，斑马线  line_type */
  private Integer lineType = null;

  /** 对端对象id  right_id */
  private Integer rightId = null;

  /** 对端对象类型  right_obj_type */
  private Integer rightObjType = null;

  /** 方向, 1 left->right 2 left<->right 3 right->left 4 no direction  direction */
  private Integer direction = null;

  /** 本端fdn leftFdn  */
  private String leftFdn = null;

  /** 对象标签  label */
  private String label = null;

  /** 当前业务所在视图id  topo_id */
  private Integer topoId = null;

  /** 对象类型  type_id */
  private String typeId = null;

  /** 北向id  native_id */
  private String nativeId = null;

  /** 标识资源的层级（容器，子网，网元）  topo_class_id */
  private Integer topoClassId = null;

  /** 分类  category */
  private String category = null;

  /** 资源的连线类型  link_class */
  private Integer linkClass = null;

  /** 产品类型  product_name */
  private String productName = null;

  /** 业务自定义属性 */
  private Map<String, Object> attributes;

  /**
   * Any blank value, whether null, empty or only whitespace such as "  ", yields
   * "default-organization-id". The field itself keeps the raw value, yet reading through this
   * getter never returns null.
   */
  public String getTenantId() {
    if (StringUtils.isBlank(tenantId)) {
      return "default-organization-id";
    }
    return tenantId;
  }

  /** 对象id  obj_id */
  public void setObjId(final int objId) {
      this.objId = objId;
   }

  /**
   * Defaults to 0 because objId is a primitive, so an unset id cannot be told apart from an id of
   * 0.
   */
  public int getObjId(){
      return this.objId ;
   }
  /** 对象资源id  res_id */
  public void setResId(final String resId) {
      this.resId = resId;
   }

  public String getResId(){
      return this.resId ;
   }
  /** 所属客户  tenant_id */
  public void setTenantId(final String tenantId) {
      // Stores the value as given, blank included; the default tenant is applied only on read.
      this.tenantId = tenantId;
   }

  /** 父对象id  parent_id */
  public void setParentId(final Integer parentId) {
      this.parentId = parentId;
   }

  /**
   * Boxed return that is null when not set, so unboxing it into an int throws
   * NullPointerException.
   */
  public Integer getParentId(){
      return this.parentId ;
   }
  /** 是否是链路集合  is_link_set */
  public void setIsLinkSet(final Integer isLinkSet) {
      this.isLinkSet = isLinkSet;
   }

  public Integer getIsLinkSet(){
      return this.isLinkSet ;
   }
  /** 本端对象id  left_id */
  public void setLeftId(final Integer leftId) {
      this.leftId = leftId;
   }

  /**
   * Null until set; read it together with getRightId and the two object types to know both ends of
   * the link.
   */
  public Integer getLeftId(){
      return this.leftId ;
   }
  /** 类名  class_name */
  public void setClassName(final String className) {
      this.className = className;
   }

  public String getClassName(){
      return this.className ;
   }
  /** 备注  remark */
  public void setRemark(final String remark) {
      this.remark = remark;
   }

  public String getRemark(){
      return this.remark ;
   }
  /** 所有者id  owner_id */
  public void setOwnerId(final Long ownerId) {
      this.ownerId = ownerId;
   }

  /**
   * Long rather than Integer, so owner ids beyond the int range fit.
   */
  public Long getOwnerId(){
      return this.ownerId ;
   }
  /** 本端对象类型  left_obj_type */
  public void setLeftObjType(final Integer leftObjType) {
      this.leftObjType = leftObjType;
   }

  /**
   * Null until set; the object type codes are not interpreted in this class.
   */
  public Integer getLeftObjType(){
      return this.leftObjType ;
   }
  /** 线条宽度  line_width */
  public void setLineWidth(final Integer lineWidth) {
      this.lineWidth = lineWidth;
   }

  /**
   * Null when no width was set; no default width is supplied here.
   */
  public Integer getLineWidth(){
      return this.lineWidth ;
   }
  /** 对端对象fdn  right_fdn */
  public void setRightFdn(final String rightFdn) {
      this.rightFdn = rightFdn;
   }

  public String getRightFdn(){
      return this.rightFdn ;
   }
  /** 线条样式, 0，不使用 1，实线 2，虚线 2，斑马线  line_type */
  public void setLineType(final Integer lineType) {
      this.lineType = lineType;
   }

  /**
   * Returns whatever number was stored; nothing here checks it against the codes in the field
   * comment.
   */
  public Integer getLineType(){
      return this.lineType ;
   }
  /** 对端对象id  right_id */
  public void setRightId(final Integer rightId) {
      this.rightId = rightId;
   }

  public Integer getRightId(){
      return this.rightId ;
   }
  /** 对端对象类型  right_obj_type */
  public void setRightObjType(final Integer rightObjType) {
      this.rightObjType = rightObjType;
   }

  public Integer getRightObjType(){
      return this.rightObjType ;
   }
  /** 方向, 1 left->right 2 left<->right 3 right->left 4 no direction  direction */
  public void setDirection(final Integer direction) {
      this.direction = direction;
   }

  /**
   * Like lineType, stored and returned unchecked, and null when no direction was set.
   */
  public Integer getDirection(){
      return this.direction ;
   }
  /** 本端fdn leftFdn  */
  public void setLeftFdn(final String leftFdn) {
      this.leftFdn = leftFdn;
   }

  public String getLeftFdn(){
      return this.leftFdn ;
   }
  /** 对象标签  label */
  public void setLabel(final String label) {
      this.label = label;
   }

  public String getLabel(){
      return this.label ;
   }
  /** 当前业务所在视图id  topo_id */
  public void setTopoId(final Integer topoId) {
      this.topoId = topoId;
   }

  /**
   * Boxed view id that is null until set, unlike the int topoId in NodeBaseInfo, which defaults to
   * 0.
   */
  public Integer getTopoId(){
      return this.topoId ;
   }
  /** 对象类型  type_id */
  public void setTypeId(final String typeId) {
      this.typeId = typeId;
   }

  public String getTypeId(){
      return this.typeId ;
   }
  /** 北向id  native_id */
  public void setNativeId(final String nativeId) {
      this.nativeId = nativeId;
   }

  public String getNativeId(){
      return this.nativeId ;
   }
  /** 标识资源的层级（容器，子网，网元）  topo_class_id */
  public void setTopoClassId(final Integer topoClassId) {
      this.topoClassId = topoClassId;
   }

  public Integer getTopoClassId(){
      return this.topoClassId ;
   }
  /** 分类  category */
  public void setCategory(final String category) {
      this.category = category;
   }

  public String getCategory(){
      return this.category ;
   }
  /** 资源的连线类型  link_class */
  public void setLinkClass(final Integer linkClass) {
      this.linkClass = linkClass;
   }

  public Integer getLinkClass(){
      return this.linkClass ;
   }
  /** 产品类型  product_name */
  public void setProductName(final String productName) {
      this.productName = productName;
   }

  public String getProductName(){
      return this.productName ;
   }

  /**
   * Returns the same map that was set, not a copy, so changes made through either reference show
   * in both; null until setAttributes is called.
   */
  public Map<String, Object> getAttributes() {
    return attributes;
  }

  /**
   * Keeps the caller's map by reference; passing null clears the attributes.
   */
  public void setAttributes(Map<String, Object> attributes) {
    this.attributes = attributes;
  }
}
