/*
 * Adapts a LinkInfo record to the element model, passing most getters and setters straight to the
 * wrapped record. Parent id and product name are derived on first use through TopoObjectHelper,
 * and the product name is written back into the LinkInfo. Endpoint names, the status map and the
 * source link id are stored on the wrapper itself, and the record's extra attributes are flattened
 * into serialized output.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.topo;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.huawei.cloudsop.topo.graphicsservice.constants.TopoConsts;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.LinkInfo;
import com.huawei.cloudsop.topo.graphicsservice.model.filter.TopoObjectHelper;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * LinkInfo原始数据的 wrapper
 */
@EqualsAndHashCode(callSuper = true)
public class LinkWrapper extends ElementWrapper {
    /**
     * Value of the link-set flag that getIsLinkSet reports as null.
     */
    private static final Integer NOT_LINK_SET = 0;

    /**
     * Left out of fastjson output; its data reaches JSON through the delegating getters and
     * getAttributes.
     */
    @Getter
    @JSONField(serialize = false)
    private LinkInfo linkInfo;
    @Getter
    @Setter
    private String leftName;
    @Getter
    @Setter
    private String rightName;
    /**
     * Only a setter is generated; getSrcLinkId decides whether the stored value is exposed.
     */
    @Setter
    private int srcLinkId;
    /**
     * Cache for the parent id derived from the two endpoints, kept apart from the inherited field.
     */
    private Integer parentId;

    @Getter
    @Setter
    private Map<String, Map<String, Integer>> status;

    /**
     * The delegating accessors dereference linkInfo, so a null argument makes them throw
     * NullPointerException.
     */
    public LinkWrapper(LinkInfo linkInfo) {
        this.linkInfo = linkInfo;
    }

    @Override
    public int getObjId() {
        return linkInfo.getObjId();
    }

    @Override
    public String getResId() {
        return linkInfo.getResId();
    }

    @Override
    public String getTenantId() {
        return linkInfo.getTenantId();
    }

    @Override
    public void setTenantId(String tenantId) {
        linkInfo.setTenantId(tenantId);
    }

    /**
     * Reads the LinkInfo parent id, which is distinct from the endpoint-derived value returned by
     * getParentId.
     */
    public Integer getParentLinkSetId() {
        return linkInfo.getParentId();
    }

    public void setParentLinkSetId(Integer parentLinkSetId) {
        this.linkInfo.setParentId(parentLinkSetId);
    }

    @Override
    public Integer getParentId() {
        // Computed once from the left and right endpoint ids and then reused, so later setLeftId
        // or setRightId calls do not refresh it.
        if (parentId == null) {
            parentId = TopoObjectHelper.getParentId(linkInfo.getLeftId(), linkInfo.getRightId());
        }
        return parentId;
    }

    public Integer getIsLinkSet() {
        // Maps the value 0 to null and returns any other value, including null, unchanged.
        return Objects.equals(linkInfo.getIsLinkSet(), NOT_LINK_SET) ? null : linkInfo.getIsLinkSet();
    }

    public Integer getLeftId() {
        return linkInfo.getLeftId();
    }

    public String getClassName() {
        return linkInfo.getClassName();
    }

    public String getRemark() {
        return linkInfo.getRemark();
    }

    public Long getOwnerId() {
        return linkInfo.getOwnerId();
    }

    public Integer getLeftObjType() {
        return linkInfo.getLeftObjType();
    }

    public Integer getLineWidth() {
        return linkInfo.getLineWidth();
    }

    public String getRightFdn() {
        return linkInfo.getRightFdn();
    }

    public Integer getLineType() {
        return linkInfo.getLineType();
    }

    public Integer getRightId() {
        return linkInfo.getRightId();
    }

    public Integer getRightObjType() {
        return linkInfo.getRightObjType();
    }

    public Integer getDirection() {
        return linkInfo.getDirection();
    }

    public String getLeftFdn() {
        return linkInfo.getLeftFdn();
    }

    @Override
    public String getLabel() {
        return linkInfo.getLabel();
    }

    @Override
    public void setLabel(String label) {
        linkInfo.setLabel(label);
    }

    public Integer getTopoId() {
        return linkInfo.getTopoId();
    }

    public String getTypeId() {
        return linkInfo.getTypeId();
    }

    public String getNativeId() {
        return linkInfo.getNativeId();
    }

    public Integer getTopoClassId() {
        return linkInfo.getTopoClassId();
    }

    public String getCategory() {
        return linkInfo.getCategory();
    }

    public Integer getLinkClass() {
        return linkInfo.getLinkClass();
    }

    @Override
    public String getElementType() {
        // Always the link element type, whatever the LinkInfo holds.
        return TopoConsts.UIElementType.UIELEMENT_TYPE_LINK.name();
    }

    public List<Integer> getLeftNodePrIdList(){
        return TopoObjectHelper.getParIdList(linkInfo.getLeftId());
    }

    public List<Integer> getRightNodePrIdList(){
        return TopoObjectHelper.getParIdList(linkInfo.getRightId());
    }

    public String getProductName(){
        // Filled lazily: with no category the lookup uses "Link", and the result is stored in
        // LinkInfo so later calls skip TopoObjectHelper.
        if(linkInfo.getProductName() == null){
            linkInfo.setProductName(TopoObjectHelper
                .getProductName(linkInfo.getCategory() != null
                    ? linkInfo.getCategory() : "Link", linkInfo.getTypeId()));
        }
        return linkInfo.getProductName();
    }

    public void setLeftId(Integer leftId) {
        this.linkInfo.setLeftId(leftId);
    }

    public void setRightId(Integer rightId) {
        this.linkInfo.setRightId(rightId);
    }

    public Integer getSrcLinkId() {
        // Returns the stored source id only when TopoUtil.isCopyLink accepts this link's object
        // id; otherwise null.
        return TopoUtil.isCopyLink(getObjId()) ? srcLinkId : null;
    }

    @JsonAnyGetter
    @JSONField(unwrapped=true)
    public Map<String,Object> getAttributes(){
        return linkInfo.getAttributes();
    }
}
