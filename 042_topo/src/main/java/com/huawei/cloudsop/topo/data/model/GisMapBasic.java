/*
 * Base map record holding a nullable Integer id and a map name, both null until set; GisMapInfo
 * and OnlineGisMapInfo extend it.
 */
package com.huawei.cloudsop.topo.data.model;

public class GisMapBasic {

    private Integer id = null;

    private String mapName = null;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public Integer getId() {
        return this.id;
    }

    public String getMapName() {
        return this.mapName;
    }
}
