/*
 * Defines integer result codes for the topology service: 0 for success, 5000 for partial success,
 * 6000 for an invalid tenant id, and failure codes from 34001 upward, grouped in number ranges by
 * area. Interface fields are implicitly public static final, so these are compile-time constants
 * copied into code that uses them, and changing a value needs that code rebuilt. No two names
 * share a value, so each code maps back to one name.
 */
package com.huawei.cloudsop.topo.constants;

/**
 * Descriptor: 全局错误码
 *
 */
public interface ErrorCode {
    int TS_RESULT_SUCCESS = 0;
    int TS_RESULT_PART_SUCCESS = 5000;
    int TS_RESULT_TENANT_ID_INVALID = 6000;

    /**
     * 34xxx holds general failures and object checks, and 344xx holds topology view codes.
     */
    int TS_RESULT_FAIL = 34001;
    int TS_RESULT_INTERNAL_FAIL = 34002;
    int TS_RESULT_OBJECT_COUNT_REACH_MAX = 34004;
    int TS_RESULT_EMPTY_PARAM = 34005;

    int TS_RESULT_OBJ_NAME_NOT_UNIQUE = 34101;
    int TS_RESULT_SOURCE_SUBNET_IS_ROOT = 34103;
    int TS_RESULT_LABEL_INVALID = 34106;
    int TS_RESULT_LINK_POINT_INVALID = 34206;

    // TopoView错误码
    int TS_RESULT_CLASS_INVALID = 34400;
    int TS_RESULT_OBJECT_NOT_EXIST = 34402;
    int TS_RESULT_VIEW_LABEL_NOT_UNIQUE_BY_USER = 34403;
    int TS_RESULT_REACH_MAX_VIEW = 34404;

    // InventryTree错误码
    int TS_RESULT_PRODUCT_FDN_INVALID = 35105;
    int TS_RESULT_SUB_OBJECT_EXIST = 35108;
    int TS_RESULT_UNMODIFIED_ATTR = 35109;
    int TS_RESULT_ATTR_NOT_EXIST = 35110;
    int TS_RESULT_INVALID_ATTR_VALUE = 35111;
    int TS_RESULT_PRODUCT_FDN_DUP = 35112;
    int TS_RESULT_AFFINAL_OBJECT_IN_SN = 35115;
    int TS_RESULT_NOT_ALLOW_COPY = 35116;
    int TS_RESULT_CONTAINER_NOT_ALLOW_COPY = 35117;

    // Move subnet错误码
    int TS_RESULT_TARGET_SUBNET_UNDER_SOURCE_SUBNET = 35400;
    int TS_RESULT_NEW_PARENT_SUBNET_INCORRECT = 35401;

    // Move node错误码
    int TS_RESULT_OPERATION_PART_FAIL = 35600;

    // 无访问权限的错误码
    int TS_RESULT_NO_ACCESS_RIGHT = 36531;

    // 无拓扑视图修改权限
    int TS_RESULT_NO_ACCESS_MODIFY_VIEW = 36609;

    // 视图添加对象失败
    int TS_RESULT_OBJ_EXIST_IN_VIEW = 37214;
    int TS_RESULT_PARENT_INVALID = 37215;
    int TS_RESULT_OSS_NE_NOT_EDIT = 38000;
    /**
     * 40000 to 40004 report move failures by the kind of object moved.
     */
    int TS_RESULT_MOVE_NE_TO_CHILD = 40000;
    int TS_RESULT_MOVE_OSS_NODE_NOT_ALLOW = 40001;
    int TS_RESULT_MOVE_SUBNET_FAIL = 40002;
    int TS_RESULT_MOVE_CONTAINER_NE_FAIL = 40003;
    int TS_RESULT_MOVE_NE_FAIL = 40004;

    //创建拓扑对象时，父节点的唯一性校验失败
    int NATIVE_NODE_INVALID = 41000;
    /**
     * 41000 to 41018 form one contiguous block of node, link and parent checks with no gaps.
     */
    int PARENT_NODE_NOT_UNIQUE = 41001;
    int PARENT_NODE_NOT_EXIST = 41002;
    int NODE_NOT_EXIST = 41003;
    int NODE_IS_NULL = 41004;
    int NATIVE_LINK_INVALID = 41005;
    int LINK_IS_NULL = 41006;
    int LINK_NOT_EXIST = 41007;
    int PARENT_NATIVE_NODE_INVALID = 41008;
    int CHILD_NATIVE_NODE_INVALID = 41009;
    int CHILD_NODE_NOT_EXIST = 41010;
    int CHILD_NODE_NOT_UNIQUE = 41011;
    int NATIVE_IS_INVALID = 41012;
    int NATIVE_IS_EQUAL = 41013;
    int NUM_OVER_LIMIT = 41014;
    int OBJECT_EXIST=41015;
    int TS_RESULT_ORIGIN_NE_NOT_ALLOW_DELETE = 41016;
    int DATA_INVALID = 41017;
    int DEL_FAVORITES_SUBNET_NOT_EXITS = 41018;
}
