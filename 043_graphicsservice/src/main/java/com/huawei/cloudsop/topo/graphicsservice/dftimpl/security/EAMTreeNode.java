/*
 * Cached node of the resource tree, built from resource-service JSON. of parses the JSON, then
 * copies each field into a fresh node through the setters, so every string passes through
 * StrWrapper.get and secu_reg is checked. Children are held as a lazily created set of res ids
 * that is set back to null when it becomes empty. The static field lists hold the attributes
 * requested for subnet and NE queries, and the keys whose presence marks a value change.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index.IIndex;
import com.huawei.cloudsop.topo.graphicsservice.nemonitor.IEamNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;

class EAMTreeNode implements IEamNode, IIndex {
    private static final List<String> VALUE_MUTABLE_FIELDS = Arrays.asList(
            "parentResId", "typeId", "name", "ipAddress", "secu_reg");

    private static final List<String> SN_FIELDS = Arrays.asList(
            "name", "category", "className", "resId", "parentResId", "typeId", "tenantId");

    private static final List<String> NE_FIELDS = Arrays.asList(
            "name", "category", "className", "resId", "parentResId", "typeId", "ipAddress",
            "secu_reg", "secu_class", "tenantId");

    /**
     * These are the only values setSecuReg accepts.
     */
    private static final String SECU_REG = "1";
    private static final String NO_SECU_REG = "0";
    private static final String CATEGORY_SUBNET = "Subnet";

    private String resId;
    private UnifiedSet<String> children = null;
    private String parentResId;
    @JSONField(name = "secu_reg")
    private String secuReg = null;
    @JSONField(name = "secu_class")
    private String secuClass = null;

    private String typeId;
    private String category;
    private String className;
    private String name;
    private String ipAddress;
    private String tenantId;
    /**
     * Stays -1 until setIndex assigns a position.
     */
    private int index = -1;

    public EAMTreeNode() {
    }

    public EAMTreeNode(String resId) {
        setResId(resId);
    }

    /**
     * Returns true as soon as any listed key is present, whatever its value, including null.
     */
    public static boolean hasMutableField(JSONObject json) {
        for (String field : VALUE_MUTABLE_FIELDS) {
            if (json.containsKey(field)) {
                return true;
            }
        }

        return false;
    }

    public static EAMTreeNode of(JSONObject json) {
        EAMTreeNode node = json.toJavaObject(EAMTreeNode.class);
        // The fresh node receives only the listed fields; children and index keep their defaults.
        EAMTreeNode newNode = new EAMTreeNode(node.getResId());

        newNode.setParentResId(node.getParentResId());
        newNode.setCategory(node.getCategory());
        newNode.setClassName(node.getClassName());
        // tenantId is read directly because getTenantId would substitute the default for null or
        // empty.
        newNode.setTenantId(node.tenantId);
        newNode.setIpAddress(node.getIpAddress());
        newNode.setName(node.getName());
        newNode.setSecuClass(node.getSecuClass());

        // secuReg is copied only when present, because getSecuReg would turn an absent value into
        // "1".
        if (node.hasSecuReg()) {
            newNode.setSecuReg(node.getSecuReg());
        }

        newNode.setTypeId(node.getTypeId());

        return newNode;
    }

    public static List<EAMTreeNode> of(JSONArray jsonArr) {
        ArrayList<EAMTreeNode> list = new ArrayList<>();
        // Each element must be a JSONObject, or the cast throws.
        for (Object obj : jsonArr) {
            list.add(of((JSONObject) obj));
        }

        return list;
    }

    public static List<String> getFieldsForQueryNE() {
        return NE_FIELDS;
    }

    public static List<String> getFieldsForQuerySN() {
        return SN_FIELDS;
    }

    public void addChild(EAMTreeNode eamTreeNode) {
        if (children == null) {
            // The set is created on the first child, with initial capacity 16 and load factor 0.9.
            children = new UnifiedSet<>(16, 0.9f);
        }

        children.add(eamTreeNode.getResId());
    }

    public void removeChild(EAMTreeNode eamTreeNode) {
        if (children != null) {
            children.remove(eamTreeNode.getResId());
            if (children.isEmpty()) {
                children = null;
            }
        }
    }

    public void clearChildren() {
        if (children != null) {
            children.clear();
        }

        this.children = null;
    }

    public boolean hasSecuReg() {
        return secuReg != null;
    }

    public String getSecuReg() {
        // A missing secuReg reads as "1", so only hasSecuReg can tell an absent value from an
        // explicit "1".
        return secuReg == null ? SECU_REG : secuReg;
    }

    public String getSecuClass() {
        return secuClass;
    }

    public void setSecuClass(String secuClass) {
        this.secuClass = StrWrapper.get(secuClass);
    }

    public void setSecuReg(String secuReg) {
        // Values other than "0" or "1", including null, are ignored and the previous value is
        // kept.
        if (NO_SECU_REG.equals(secuReg) || SECU_REG.equals(secuReg)) {
            this.secuReg = StrWrapper.get(secuReg);
        }
    }

    public void setResId(String resId) {
        this.resId = StrWrapper.get(resId);
    }

    public void setParentResId(String parentResId) {
        this.parentResId = StrWrapper.get(parentResId);
    }

    public void setCategory(String category) {
        this.category = StrWrapper.get(category);
    }

    public void setClassName(String className) {
        this.className = StrWrapper.get(className);
    }

    public void setIpAddress(String ip) {
        this.ipAddress = StrWrapper.get(ip);
    }

    public void setName(String name) {
        this.name = StrWrapper.get(name);
    }

    public void setTypeId(String typeId) {
        this.typeId = StrWrapper.get(typeId);
    }

    public boolean isSubnet() {
        // The category match ignores case, so "subnet" and "SUBNET" both count.
        return CATEGORY_SUBNET.equalsIgnoreCase(category);
    }

    @Override
    public int hashCode() {
        // Hashing on resId alone stays consistent with equals, which requires equal resIds among
        // its other fields.
        return getResId().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EAMTreeNode)) {
            return false;
        }

        EAMTreeNode other = (EAMTreeNode) obj;
        // Raw fields are compared, so a null tenantId differs from an empty one even though
        // getTenantId returns the same default for both. children, index and secuClass are not
        // compared.
        return StringUtils.equals(other.resId, resId)
                && StringUtils.equals(other.category, category)
                && StringUtils.equals(other.className, className)
                && StringUtils.equals(other.ipAddress, ipAddress)
                && StringUtils.equals(other.name, name)
                && StringUtils.equals(other.parentResId, parentResId)
                && StringUtils.equals(other.typeId, typeId)
                && StringUtils.equals(other.secuReg, secuReg)
                && StringUtils.equals(other.tenantId, tenantId);
    }

    @Override
    public String toString() {
        if (isSubnet()) {
            return "SN: res=" + resId + ",pres=" + parentResId + ",name=" + name + ",type=" + typeId
                    + ",tenantId:" + tenantId;
        } else {
            return "NE: res=" + resId + ",pres=" + parentResId + ",name=" + name + ",type=" + typeId
                    + ",cls=" + className + ",secu=" + secuReg + ",ip:" + ipAddress
                    + ",tenantId:" + tenantId;
        }
    }

    public String getTenantId() {
        // Null and empty both read as the default organization id; isTenantIdNull tells null
        // apart.
        if (this.tenantId == null || this.tenantId.isEmpty()) {
            return "default-organization-id";
        }

        return this.tenantId;
    }

    public boolean isTenantIdNull() {
        return this.tenantId == null;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = StrWrapper.get(tenantId);
    }

    @Override
    public String getResId() {
        return resId;
    }

    public UnifiedSet<String> getChildren() {
        return children;
    }

    public String getParentResId() {
        return parentResId;
    }

    @Override
    public String getTypeId() {
        return typeId;
    }

    public String getCategory() {
        return category;
    }

    public String getClassName() {
        return className;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
