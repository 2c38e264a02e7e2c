package com.huawei.cloudsop.topo.constants;

/**
 * 算路的边界相关常量
 */
public interface ExternalLinkRouteConstants {
    // 经度在搜索数组内的位置
    int LONG_INDEX = 0;
    // 纬度在搜索数组内的位置
    int LAT_INDEX = 1;
    // 海拔在搜索数组内的位置
    int ALT_INDEX = 2;
}
