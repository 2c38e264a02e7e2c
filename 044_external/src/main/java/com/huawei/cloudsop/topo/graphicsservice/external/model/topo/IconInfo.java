/*
 * Icon information carried by a single int id, with Lombok-generated accessors.
 */
package com.huawei.cloudsop.topo.graphicsservice.external.model.topo;

import lombok.Data;

/**
 * 图标信息dto
 */
@Data
public final class IconInfo {
    private int id;
}
