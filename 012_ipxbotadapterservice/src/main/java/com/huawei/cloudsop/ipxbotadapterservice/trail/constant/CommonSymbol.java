package com.huawei.cloudsop.ipxbotadapterservice.trail.constant;

/**
 * 公共常量
 *
 */
public final class CommonSymbol {
    // ping 端口
    public static final String ALL = "all";

    // ping 端口
    public static final String NE = "NE=";

    // 检测告警
    public static final String STATUS_DOWN = "1";

    // 偶数
    public static final int EVEN = 2;

    // NE长度
    public static final int NE_LEN = 3;

    // 成功
    public static final int SUCCESS = 0;

    // ip映射模版
    public static final String LIST_TAG = "[\"{}\"]";

    // ZERO
    public static final String ZERO_SYMBOL = "0";

    // IPv4 INDEX
    public static final int IPV4_INDEX_LEN = 3;

    // 分割号
    public static final String SPRIT = "/";

    // 空列表
    public static final String NATIVEID_LIST = "[]";

    // DOT
    public static final String DOT = "\\.";

    // STATUS_OK
    public static final String STATUS_OK = "ok";

    // STATUS_ERROR
    public static final String STATUS_ERROR = "error";

    // ADDRESS_MASK
    public static final int ADDRESS_MASK = 30;

    // 诊断模版
    public static final String DIAGNOSE_STATUS = "{\"status\":\"{}\"}";

    // FAIL
    public static final int FAIL = 1;

    // STATIC_TUNNEL
    public static final int STATIC_TUNNEL = 1;

    // SRTPTUNNEL
    public static final int SR_TP_TUNNEL = 7;

    // CHANNEL_IN_CONTROL
    public static final int CHANNEL_IN_CONTROL = 4;

    // hop-inindex
    public static final int HOP_IN_INDEX = 2;

    // gremlin查询开始
    public static final String START = "*";

    // 当前端口{}可能未插光纤
    public static final String UN_INSERT = "当前端口：{}可能未插光纤";

    // 未找到端口
    public static final String UN_FIND_PORT = "未找到端口";

    // 当前接口不是30子网，不支持端口错插检查
    public static final String UN_MASK = "当前接口不是30子网，不支持端口错插检查";

    // 当前{}端口插错光纤
    public static final String MIS_INSERT = "当前{}端口插错光纤";

    // LSR_ID index 2
    public static final int LSRID_START = 2;

    // TUNNEL_ID index 3
    public static final int LSRID_END = 3;

    // LAST_IP_NUM
    public static final int LAST_IP_NUM = 3;

    /**
     * Together with the final class, the private constructor keeps this holder from being created
     * or subclassed, so callers read members statically, as in CommonSymbol.SUCCESS.
     */
    private CommonSymbol() {
    }

}
