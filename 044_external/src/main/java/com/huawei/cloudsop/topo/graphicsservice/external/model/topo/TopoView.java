/*
 * Carries one canvas record as a Lombok data object; the hand-written tenant getter replaces the
 * generated one and falls back to a fixed default organization id.
 */
package com.huawei.cloudsop.topo.graphicsservice.external.model.topo;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 画布信息dto
 */
@Data
public final class TopoView {
    private int objId;
    private String label;
    private String viewStatus;
    private int topoClassId;
    private String ownerName;
    private Integer rootSubnetId;
    private Integer parentId;
    private Integer lockFlag;
    private Integer visibility;
    private Integer container;
    private String remark;
    private Integer createType;
    private String topoStrategy;
    private String tenantId;

    // 租户为空时返回默认组织
    public String getTenantId() {
        // Blank includes null and whitespace-only values, so these also get the default.
        if (StringUtils.isBlank(tenantId)) {
            return "default-organization-id";
        }
        return tenantId;
    }
}
