package com.huawei.cloudsop.topo.data.model;

import lombok.Data;

/**
 * Base of the topology image records. It holds no fields of its own, so TopoImageFileInfo's equals and hashCode
 * rest on its own fields.
 */
@Data
public class TopoImage {
}
