/*
 * Holds the map categories, formats and styles the GIS map code accepts, the limits on map count
 * and on name, license, link and configuration lengths, and the action names for map queries. The
 * accepted-value sets are unmodifiable views over Guava hash sets, so they can be read, but any
 * add or remove throws UnsupportedOperationException. MAP_CATEGORY and OFFLINE_MAP_TYPE are built
 * from the string constants above them, so renaming a category or format string updates the
 * matching set too. ARC_GIS_MAP_TYPE holds no values, so a contains check on it is always false.
 */
package com.huawei.cloudsop.topo.constants;

import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Set;

/**
 *
 * GIS地图相关常量
 */
public interface GisMapConstants {

    /**
     * 离线地图
     */
    String OFFLINE_CATEGORY = "offline";

    /**
     * 在线地图
     */
    String ONLINE_CATEGORY = "online";

    /**
     * 最大上传地图数量
     */
    int MAX_MAP_NUM = 50;

    /**
     * 处理GeoJson格式数据
     */
    String COMMON_GEOJSON_MAP_TYPE = "geoJson";

    /**
     * 处理ArcGis格式数据
     */
    String COMMON_ARC_GIS_MAP_TYPE = "arcGIS";

    /**
     * Dotted key strings for the GIS map preference and the default map; they belong to none of
     * the sets here.
     */
    String GIS_MAP_PREFERENCE = "gis.map.preference";
    String DEFAULT_GIS_MAP = "default.gis.map";

    /**
     * 地图名称长度
     */
    int MAP_NAME_LENGTH = 64;

    /**
     * 在线地图license长度
     */
    int ONLINE_MAP_LICENSE_LENGTH = 128;

    /**
     * 在线地图link长度
     */
    int ONLINE_MAP_LINK_LENGTH = 256;

    /**
     * 地图配置项名称长度
     */
    int TOPO_MAP_CONFIG_NAME_LENGTH = 128;

    /**
     * 地图配置项值长度
     */
    int TOPO_MAP_CONFIG_VALUE_LENGTH = 2000;

    /**
     * 地图坐标格式
     */
    Set<String> COORDINATE_FORMAT = Collections.unmodifiableSet(Sets.newHashSet("float",
            "degree"));
    /**
     * 地图类型
     */
    Set<String> MAP_CATEGORY = Collections.unmodifiableSet(Sets.newHashSet(ONLINE_CATEGORY,
            OFFLINE_CATEGORY));

    /**
     * 离线地图格式
     */
    Set<String> OFFLINE_MAP_TYPE = Collections.unmodifiableSet(Sets.newHashSet(COMMON_GEOJSON_MAP_TYPE,
            COMMON_ARC_GIS_MAP_TYPE));

    /**
     * 离线地图公共参数
     */
    Set<String> ARC_GIS_MAP_TYPE = Collections.unmodifiableSet(Sets.newHashSet());

    /**
     * 在线地图格式
     */
    Set<String> ONLINE_MAP_TYPE = Collections.unmodifiableSet(Sets.newHashSet("API",
            "Tile_URL"));

    /**
     * API在线地图
     */
    Set<String> API_ONLINE_MAP = Collections.unmodifiableSet(Sets.newHashSet("autoNaviMap",
            "googleMap"));
    /**
     * URL在线地图
     */
    Set<String> URL_ONLINE_MAP = Collections.unmodifiableSet(Sets.newHashSet("openStreetMap",
            "otherMap"));

    /**
     * 在线地图风格类型
     */
    Set<String> ONLINE_MAP_STYLE = Collections.unmodifiableSet(Sets.newHashSet("default",
            "light", "dark", "satellite"));

    /**
     * Nested interface, implicitly public and static, grouping the action name strings for map
     * queries; each value repeats its constant's name in camelCase.
     */
    interface MapQueryAction {

        /**
         * 查询可用地图信息
         */
        String QUERY_GEOJSON_MAP_INFO = "queryGeoJsonMapInfo";

        /**
         * 获取GeoJson格式数据信息
         */
        String QUERY_GEOJSON_MAP_CONTENT = "queryGeoJsonMapContent";

        /**
         * 获取ArcGis格式数据信息
         */
        String QUERY_ARC_GIS_MAP_CONTENT = "queryArcGisMapContent";

        /**
         * 查询在线地图信息 (过未授权)
         */
        String QUERY_ONLINE_MAP_INFO = "queryOnlineMapInfo";

        /**
         * 查询在线地图 (过USG出网)
         */
        String QUERY_ONLINE_MAP_LICENSE = "queryOnlineMapLicense";

        /**
         * 查询在线地图 (过匿名认证)
         */
        String QUERY_ONLINE_ANONYMOUS_LICENSE = "queryOnlineAnonymousLicense";

        /**
         * 设置Gis地图偏好（单个和批量调用）
         */
        String SET_GIS_MAP_PREFERENCE = "setGisMapPreference";
        /**
         * 查询地图类型（给Gis拓扑服务使用）
         */
        String QUERY_MAP_INFO = "queryMapInfo";

    }
}
