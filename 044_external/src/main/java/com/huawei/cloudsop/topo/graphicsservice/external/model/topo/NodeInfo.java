/*
 * Mutable bean holding the full detail of one topology node: identity and parent, address data,
 * position and map coordinates, icon and background files, node class and business attributes.
 * Every field other than objId is boxed or a reference and stays null until set. Two members add
 * logic: getTenantId falls back to a fixed default tenant, and setNodeClassStr turns a string into
 * the nested NodeClassEnum by its exact, case-sensitive name.
 */
package com.huawei.cloudsop.topo.graphicsservice.external.model.topo;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * NodeInfo
 */
public final class NodeInfo
{
  /**
   * Constants are lower case, so their names equal the values of the NODE_CLASS constants in
   * NodeBaseInfo, and setNodeClassStr depends on that exact spelling.
   */
  public enum NodeClassEnum
  {
    ne,
    subnet,
    container;
  }

  /** 对象id  obj_id */
  private int objId = 0;

  /** 对象资源id  res_id */
  private String resId = null;

  /** 所属客户  tenant_id */
  private String tenantId = null;

  /** 父对象id  parent_id */
  private Integer parentId = null;

  /** 父资源id  parent_res_id */
  private String parentResId = null;

  /** IP地址  ip_addr */
  private String ipAddr = null;

  /** 对象标签  label */
  private String label = null;

  /** 北向id  native_id */
  private String nativeId = null;

  /** 所有者id  owner_id */
  private Long ownerId = null;

  /** 当前业务所在视图id  topo_id */
  private Integer topoId = null;

  /** 对象类型  type_id */
  private String typeId = null;

  /** 标识资源的层级（容器，子网，网元）  topo_class_id */
  private Integer topoClassId = null;

  /** X坐标  pos_x */
  private Integer posX = null;

  /** Y坐标  pos_y */
  private Integer posY = null;

  /** 图标文件  icon_file */
  private String iconFile = null;

  /** 对象图标大小  node_size */
  private Integer nodeSize = null;

  /** 底图文件  background_file */
  private String backgroundFile = null;

  /** 经度  longitude */
  private Double longitude = null;

  /** 纬度  latitude */
  private Double latitude = null;

  /** 容器子网化标识（网元，容器，子网）  node_class */
  private NodeClassEnum nodeClass = null;

  /** 类名  class_name */
  private String className = null;

  /** 字符集  codeset */
  private String codeset = null;

  /** 别名  alias */
  private String alias = null;

  /** 备注  remark */
  private String remark = null;

  /** 分类  category */
  private String category = null;

  /** 拓扑图来源  origin */
  private Integer origin = null;

  /** 产品类型  product_name */
  private String productName = null;

  /** 逗号分割ip1,ip2,ip3  ex_info */
  private String exInfo = null;

  /** 是否注册成功  is_registered */
  private Integer isRegistered = null;

  /** 主备网管的备用ip，主用和备用一个网管，备用和主用一个网管  standByIp */
  private String standByIp = null;

  /** 业务自定义属性 */
  private Map<String, Object> attributes;

  /**
   * Enum.valueOf needs an exact name: "subnet" gives subnet, but "SUBNET" or an unknown word
   * throws IllegalArgumentException and null throws NullPointerException, in each case before
   * nodeClass is changed. NodeBaseInfo instead matches case-insensitively.
   */
  public void setNodeClassStr(String nodeClassStr) {
    this.nodeClass=NodeClassEnum.valueOf(nodeClassStr);
  }

  /**
   * Blank input such as null, "" or "  " reads back as "default-organization-id", while the stored
   * field keeps the raw value.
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
   * Primitive, so an object never given an id reads as 0.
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
      // Stored raw; the default tenant is applied only in getTenantId.
      this.tenantId = tenantId;
   }

  /** 父对象id  parent_id */
  public void setParentId(final Integer parentId) {
      this.parentId = parentId;
   }

  /**
   * Null when unset; parentResId holds the same parent as a resource id, and nothing here keeps
   * the two in step.
   */
  public Integer getParentId(){
      return this.parentId ;
   }
  /** 父资源id  parent_res_id */
  public void setParentResId(final String parentResId) {
      this.parentResId = parentResId;
   }

  public String getParentResId(){
      return this.parentResId ;
   }
  /** IP地址  ip_addr */
  public void setIpAddr(final String ipAddr) {
      this.ipAddr = ipAddr;
   }

  /**
   * Holds a single address; the field comment on exInfo describes a comma-separated list of
   * further addresses.
   */
  public String getIpAddr(){
      return this.ipAddr ;
   }
  /** 对象标签  label */
  public void setLabel(final String label) {
      this.label = label;
   }

  public String getLabel(){
      return this.label ;
   }
  /** 北向id  native_id */
  public void setNativeId(final String nativeId) {
      this.nativeId = nativeId;
   }

  public String getNativeId(){
      return this.nativeId ;
   }
  /** 所有者id  owner_id */
  public void setOwnerId(final Long ownerId) {
      this.ownerId = ownerId;
   }

  public Long getOwnerId(){
      return this.ownerId ;
   }
  /** 当前业务所在视图id  topo_id */
  public void setTopoId(final Integer topoId) {
      this.topoId = topoId;
   }

  /**
   * Boxed view id that is null until set, whereas the topoId in NodeBaseInfo defaults to 0.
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
  /** 标识资源的层级（容器，子网，网元）  topo_class_id */
  public void setTopoClassId(final Integer topoClassId) {
      this.topoClassId = topoClassId;
   }

  public Integer getTopoClassId(){
      return this.topoClassId ;
   }
  /** X坐标  pos_x */
  public void setPosX(final Integer posX) {
      this.posX = posX;
   }

  /**
   * Null when no position was set, so unboxing to int throws NullPointerException; getPosY behaves
   * the same way.
   */
  public Integer getPosX(){
      return this.posX ;
   }
  /** Y坐标  pos_y */
  public void setPosY(final Integer posY) {
      this.posY = posY;
   }

  public Integer getPosY(){
      return this.posY ;
   }
  /** 图标文件  icon_file */
  public void setIconFile(final String iconFile) {
      this.iconFile = iconFile;
   }

  /**
   * Null until set; the file name is held as plain text and not resolved here.
   */
  public String getIconFile(){
      return this.iconFile ;
   }
  /** 对象图标大小  node_size */
  public void setNodeSize(final Integer nodeSize) {
      this.nodeSize = nodeSize;
   }

  public Integer getNodeSize(){
      return this.nodeSize ;
   }
  /** 底图文件  background_file */
  public void setBackgroundFile(final String backgroundFile) {
      this.backgroundFile = backgroundFile;
   }

  public String getBackgroundFile(){
      return this.backgroundFile ;
   }
  /** 经度  longitude */
  public void setLongitude(final Double longitude) {
      this.longitude = longitude;
   }

  /**
   * Boxed Double that is null until set; no range check is made on longitude or latitude.
   */
  public Double getLongitude(){
      return this.longitude ;
   }
  /** 纬度  latitude */
  public void setLatitude(final Double latitude) {
      this.latitude = latitude;
   }

  public Double getLatitude(){
      return this.latitude ;
   }
  /** 容器子网化标识（网元，容器，子网）  node_class */
  public void setNodeClass(final NodeClassEnum nodeClass) {
      // Accepts null, unlike setNodeClassStr, which throws on a null string.
      this.nodeClass = nodeClass;
   }

  /**
   * Null until set through either setter, so a switch on the result needs a null check first.
   */
  public NodeClassEnum getNodeClass(){
      return this.nodeClass ;
   }
  /** 类名  class_name */
  public void setClassName(final String className) {
      this.className = className;
   }

  public String getClassName(){
      return this.className ;
   }
  /** 字符集  codeset */
  public void setCodeset(final String codeset) {
      this.codeset = codeset;
   }

  public String getCodeset(){
      return this.codeset ;
   }
  /** 别名  alias */
  public void setAlias(final String alias) {
      this.alias = alias;
   }

  public String getAlias(){
      return this.alias ;
   }
  /** 备注  remark */
  public void setRemark(final String remark) {
      this.remark = remark;
   }

  public String getRemark(){
      return this.remark ;
   }
  /** 分类  category */
  public void setCategory(final String category) {
      this.category = category;
   }

  public String getCategory(){
      return this.category ;
   }
  /** 拓扑图来源  origin */
  public void setOrigin(final Integer origin) {
      this.origin = origin;
   }

  /**
   * Boxed counterpart of the origin in NodeBaseInfo, which is an int defaulting to ORIGIN_SRC;
   * here null means not set.
   */
  public Integer getOrigin(){
      return this.origin ;
   }
  /** 产品类型  product_name */
  public void setProductName(final String productName) {
      this.productName = productName;
   }

  public String getProductName(){
      return this.productName ;
   }
  /** 逗号分割ip1,ip2,ip3  ex_info */
  public void setExInfo(final String exInfo) {
      this.exInfo = exInfo;
   }

  /**
   * Returned as one string; splitting on commas is left to the caller.
   */
  public String getExInfo(){
      return this.exInfo ;
   }
  /** 是否注册成功  is_registered */
  public void setIsRegistered(final Integer isRegistered) {
      this.isRegistered = isRegistered;
   }

  public Integer getIsRegistered(){
      return this.isRegistered ;
   }
  /** 主备网管的备用ip，主用和备用一个网管，备用和主用一个网管  standByIp */
  public void setStandByIp(final String standByIp) {
      this.standByIp = standByIp;
   }

  public String getStandByIp(){
      return this.standByIp ;
   }

  /**
   * Returns the very map that was set, not a copy, so edits made through either reference are
   * shared; null until setAttributes runs.
   */
  public Map<String, Object> getAttributes() {
    return attributes;
  }

  /**
   * Keeps the caller's map by reference; passing null clears it.
   */
  public void setAttributes(Map<String, Object> attributes) {
    this.attributes = attributes;
  }
}
