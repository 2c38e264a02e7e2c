/*
 * Mutable holder for map preferences: coordinate format, category, id and map type. The
 * no-argument constructor leaves all four fields null; the four-argument constructor sets them in
 * one call.
 */
package com.huawei.cloudsop.topo.data.model;

/**
 * 地图偏好参数
 *
 */
public class GisMapPreference {

    private String coordinateFormat;

    private String category;

    private Integer id;

    private String mapType;

    public void setCoordinateFormat(String coordinateFormat) {
        this.coordinateFormat = coordinateFormat;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public String getCoordinateFormat() {
        return this.coordinateFormat;
    }

    public String getCategory() {
        return this.category;
    }

    public Integer getId() {
        return this.id;
    }

    public String getMapType() {
        return this.mapType;
    }

    /**
     * Declared explicitly because defining the four-argument constructor removes Java's implicit
     * no-argument one.
     */
    public GisMapPreference() {

    }

    /**
     * Arguments are assigned as given with no checks, so null arguments are stored as null.
     */
    public GisMapPreference(String coordinateFormat, String category, Integer id, String mapType) {
        super();
        this.coordinateFormat = coordinateFormat;
        this.category = category;
        this.id = id;
        this.mapType = mapType;
    }
}
