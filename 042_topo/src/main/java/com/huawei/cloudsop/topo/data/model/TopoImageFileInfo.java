/*
 * Adds image and thumbnail input streams to TopoImage; Lombok generates the accessors, and
 * equality includes the parent's fields.
 */
package com.huawei.cloudsop.topo.data.model;

import java.io.InputStream;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TopoImageFileInfo extends TopoImage {

    /**
     * 拓扑图文件数据流
     */
    private InputStream imageDataStream;

    /**
     * 拓扑图缩略图数据流
     */
    private InputStream thumbnailStream;

}
