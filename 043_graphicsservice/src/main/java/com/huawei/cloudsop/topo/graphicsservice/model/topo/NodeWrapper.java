/*
 * Presents a topology node by wrapping a NodeInfo record: most getters and setters simply read or
 * write the matching NodeInfo property. Some values are filled in or derived instead. Class name
 * and product name fall back to TopoObjectHelper lookups from type id and category. Element type
 * comes from TopoUtil checks. Alarms, leaf and expand flags, manageability and link and tunnel ids
 * are looked up by object id on every call. The node status map and the alarm-loading flag belong
 * to the wrapper, not to NodeInfo.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.topo;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.huawei.cloudsop.topo.graphicsservice.constants.TopoConsts;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.NodeInfo;
import com.huawei.cloudsop.topo.graphicsservice.model.filter.TopoObjectHelper;
import com.huawei.cloudsop.topo.graphicsservice.model.status.AlarmStatusModel;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class NodeWrapper extends ElementWrapper {

    /**
     * Backing record for every delegating accessor. The one-argument constructor stores the given
     * reference without copying it, so setters here change the caller's NodeInfo, and passing null
     * makes every delegate throw NullPointerException.
     */
    private NodeInfo nodeInfo;

    /**
     * Held on the wrapper itself and never copied into or out of nodeInfo.
     */
    @Getter
    @Setter
    private Map<String, Map<String, Integer>> status;

    /**
     * Defaults to true; when false, getAlarms skips the lookup and returns a new empty
     * AlarmStatusModel. Lombok drops the "is" prefix for boolean fields, so the generated setter
     * is setLoadAlarm.
     */
    @Setter
    private boolean isLoadAlarm = true;

    /**
     * Creates an empty NodeInfo so the delegating setters have a target.
     */
    public NodeWrapper() {
        this.nodeInfo = new NodeInfo();
    }

    public NodeWrapper(NodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public int getObjId() {
        return nodeInfo.getObjId();
    }

    public void setObjId(int objId) {
        nodeInfo.setObjId(objId);
    }

    public String getResId() {
        return nodeInfo.getResId();
    }

    public void setResId(String resId) {
        nodeInfo.setResId(resId);
    }

    public String getTenantId() {
        return nodeInfo.getTenantId();
    }

    public void setTenantId(String tenantId) {
        nodeInfo.setTenantId(tenantId);
    }

    public Integer getParentId() {
        return nodeInfo.getParentId();
    }

    public void setParentId(Integer parentId) {
        nodeInfo.setParentId(parentId);
    }

    public String getParentResId() {
        return nodeInfo.getParentResId();
    }

    public void setParentResId(String parentResId) {
        nodeInfo.setParentResId(parentResId);
    }

    public String getIpAddr() {
        return nodeInfo.getIpAddr();
    }

    public void setIpAddr(String ipAddr) {
        nodeInfo.setIpAddr(ipAddr);
    }

    public String getLabel() {
        return nodeInfo.getLabel();
    }

    public void setLabel(String label) {
        nodeInfo.setLabel(label);
    }

    public String getNativeId() {
        return nodeInfo.getNativeId();
    }

    public void setNativeId(String nativeId) {
        nodeInfo.setNativeId(nativeId);
    }

    public Long getOwnerId() {
        return nodeInfo.getOwnerId();
    }

    public void setOwnerId(Long ownerId) {
        nodeInfo.setOwnerId(ownerId);
    }

    public String getTypeId() {
        return nodeInfo.getTypeId();
    }

    public void setTypeId(String typeId) {
        nodeInfo.setTypeId(typeId);
    }

    public Integer getTopoClassId() {
        return nodeInfo.getTopoClassId();
    }

    public void setTopoClassId(Integer topoClassId) {
        nodeInfo.setTopoClassId(topoClassId);
    }

    public Integer getPosX() {
        return nodeInfo.getPosX();
    }

    public void setPosX(Integer posX) {
        nodeInfo.setPosX(posX);
    }

    public Integer getPosY() {
        return nodeInfo.getPosY();
    }

    public void setPosY(Integer posY) {
        nodeInfo.setPosY(posY);
    }

    public String getIconFile() {
        return nodeInfo.getIconFile();
    }

    public void setIconFile(String iconFile) {
        nodeInfo.setIconFile(iconFile);
    }

    public Integer getNodeSize() {
        return nodeInfo.getNodeSize();
    }

    public void setNodeSize(Integer nodeSize) {
        nodeInfo.setNodeSize(nodeSize);
    }

    public String getBackgroundFile() {
        return nodeInfo.getBackgroundFile();
    }

    public void setBackgroundFile(String backgroundFile) {
        nodeInfo.setBackgroundFile(backgroundFile);
    }

    public Double getLongitude() {
        return nodeInfo.getLongitude();
    }

    public void setLongitude(Double longitude) {
        nodeInfo.setLongitude(longitude);
    }

    public Double getLatitude() {
        return nodeInfo.getLatitude();
    }

    public void setLatitude(Double latitude) {
        nodeInfo.setLatitude(latitude);
    }

    public NodeInfo.NodeClassEnum getNodeClass() {
        return nodeInfo.getNodeClass();
    }

    public void setNodeClass(NodeInfo.NodeClassEnum nodeClass) {
        nodeInfo.setNodeClass(nodeClass);
    }

    /**
     * Both null and "" count as missing and are replaced by a name derived from type id and
     * category. Unlike getProductName, the derived value is not written back, so the lookup
     * repeats on every call.
     */
    public String getClassName() {
        if (StringUtils.isEmpty(nodeInfo.getClassName())) {
            return TopoObjectHelper.getNeClassName(nodeInfo.getTypeId(), nodeInfo.getCategory());
        } else {
            return nodeInfo.getClassName();
        }
    }

    public void setClassName(String className) {
        nodeInfo.setClassName(className);
    }

    public String getCodeset() {
        return nodeInfo.getCodeset();
    }

    public void setCodeset(String codeset) {
        nodeInfo.setCodeset(codeset);
    }

    public String getAlias() {
        return nodeInfo.getAlias();
    }

    public void setAlias(String alias) {
        nodeInfo.setAlias(alias);
    }

    public String getRemark() {
        return nodeInfo.getRemark();
    }

    public void setRemark(String remark) {
        nodeInfo.setRemark(remark);
    }

    public Integer getOrigin() {
        return nodeInfo.getOrigin();
    }

    public void setOrigin(Integer origin) {
        nodeInfo.setOrigin(origin);
    }

    public String getElementType() {
        // Order matters: a node that passes isNe is reported as NODE even if it would also pass
        // isContainer. Anything that passes neither check becomes SUBNET. The enum constant's name
        // is returned as a string.
        if (TopoUtil.isNe(this)) {
            return TopoConsts.UIElementType.UIELEMENT_TYPE_NODE.name();
        } else if (TopoUtil.isContainer(this)) {
            return TopoConsts.UIElementType.UIELEMENT_TYPE_CONTAINER_NODE.name();
        } else {
            return TopoConsts.UIElementType.UIELEMENT_TYPE_SUBNET.name();
        }
    }

    public String getIconTypeInfo() {
        // Derived from both the icon file and the object id; neither value is stored.
        return TopoObjectHelper.getTypeInfoByIconFile(nodeInfo.getIconFile(), nodeInfo.getObjId());
    }

    public int getNeStatisticsCount() {
        // Hands the whole wrapper to the helper rather than a single id.
        return TopoObjectHelper.getNeStatisticsCount(this);
    }

    public AlarmStatusModel getAlarms() {
        // With the flag at its default of true, every call performs a fresh lookup by object id.
        return isLoadAlarm ? TopoObjectHelper.getAlarms(getObjId()) : new AlarmStatusModel();
    }

    public boolean isSameLayerExpand() {
        return TopoObjectHelper.isSameLayerExpand(getObjId());
    }

    public boolean isLeaf() {
        // Like the other id-based flags here, this is computed on each call and not cached, so
        // each serialization of the node repeats the lookup.
        return TopoObjectHelper.isLeaf(this.getObjId());
    }

    public boolean isManageable() {
        return TopoObjectHelper.isManageable(getObjId());
    }

    public int[] getLinkIds() {
        return TopoObjectHelper.getLinkIds(getObjId());
    }

    public void setTopoId(Integer topoId) {
        this.nodeInfo.setTopoId(topoId);
    }

    public Integer getTopoId() {
        return this.nodeInfo.getTopoId();
    }

    public String getSecuClass() {
        // Keyed by resource id, unlike the neighbouring lookups, which use the numeric object id.
        return TopoObjectHelper.getSecuClass(getResId());
    }

    public String getCategory() {
        return nodeInfo.getCategory();
    }

    public void setCategory(String category) {
        nodeInfo.setCategory(category);
    }

    public String getProductName() {
        // Lazy fill: only null triggers the lookup, so an empty string is kept as is. The result
        // is stored in nodeInfo, so later calls and anyone else holding this NodeInfo see it. If
        // the helper returns null, the lookup runs again next time.
        if (nodeInfo.getProductName() == null) {
            nodeInfo.setProductName(TopoObjectHelper.getProductName(nodeInfo.getCategory(), nodeInfo.getTypeId()));
        }
        return nodeInfo.getProductName();
    }

    public void setProductName(String productName) {
        nodeInfo.setProductName(productName);
    }

    public String getExInfo() {
        return nodeInfo.getExInfo();
    }

    public void setExInfo(String exInfo) {
        nodeInfo.setExInfo(exInfo);
    }

    public Integer getIsRegistered() {
        return nodeInfo.getIsRegistered();
    }

    public void setIsRegistered(Integer isRegistered) {
        nodeInfo.setIsRegistered(isRegistered);
    }

    /**
     * Both Jackson (JsonAnyGetter) and fastjson (unwrapped) write each map entry as a top-level
     * property of the node. A key equal to a named property such as "label" therefore appears
     * alongside it in the output.
     */
    @JsonAnyGetter
    @JSONField(unwrapped = true)
    public Map<String, Object> getAttributes() {
        return nodeInfo.getAttributes();
    }

    /**
     * The fastjson name is tunnelIds. Jackson ignores this annotation and uses the getter-derived
     * name tunnelLinkIds.
     */
    @JSONField(name = "tunnelIds")
    public int[] getTunnelLinkIds() {
        return TopoObjectHelper.getTunnelLinkIds(getObjId());
    }

    public String getStandByIp() {
        return nodeInfo.getStandByIp();
    }

    public void setStandByIp(String standByIp) {
        nodeInfo.setStandByIp(standByIp);
    }

}
