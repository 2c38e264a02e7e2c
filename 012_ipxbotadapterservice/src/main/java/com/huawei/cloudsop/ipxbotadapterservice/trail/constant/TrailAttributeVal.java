/*
 * Numbers and words for reading port optical power, port state and idle-port analysis. The
 * readings 65535 (unsupported) and Integer.MAX_VALUE - 1, which is 2147483646 (unknown), are
 * markers rather than power values, so they have to be caught before scaling by PTN_POWER_DIVISOR
 * 10 or ROUTER_POWER_DIVISOR 100. A raw 250 divided by 100 gives 2.5 in floating point but 2 in
 * int arithmetic. NONE_POWER_TOTAL and POWER_NORMAL join two values with "/", the SPRIT symbol
 * from CommonSymbol.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.constant;

/**
 * 隧道对象的属性值
 *
 */
public final class TrailAttributeVal {
    // 不支持端口功率 2^16 - 1
    public static final int UN_SUPPORT_INT_VALUE = 65535;

    // 未知端口功率 2^31 - 2
    public static final int UNKNOWN_INT_VALUE = Integer.MAX_VALUE - 1;

    // PTN设备端口功率/10
    public static final int PTN_POWER_DIVISOR = 10;

    // 路由器设备端口功率/100
    public static final int ROUTER_POWER_DIVISOR = 100;

    // 不支持功率
    public static final String NONE_POWER = "None";

    // 不支持功率None/None
    public static final String NONE_POWER_TOTAL = "None/None";

    // 功率正常NORMAL_STAT/NORMAL_STAT
    public static final String POWER_NORMAL = "NORMAL_STAT/NORMAL_STAT";

    // 功率
    public static final String NORMAL_TEXT = "正常";

    // 功率
    public static final String EXCEPTION_TEXT = "异常";

    // PORTUP
    public static final String PORT_UP = "up";

    // PORT_DOWN
    public static final String PORT_DOWN = "Down";

    // NORMAL_STAT
    public static final String POWER_IN_OR_OUT_NORMAL = "NORMAL_STAT";

    // WAR_ALERT
    public static final String POWER_IN_OR_OUT_WARALARM = "WAR_ALERT";

    // SEV_ALERT
    public static final String POWER_IN_OR_OUT_SEVALARM = "SEV_ALERT";

    // POWER_BELOW
    public static final int POWER_BELOW = 2;

    // POWER_ABOVE
    public static final int POWER_ABOVE = 2;

    // INVALID
    public static final float INVALID = 1E-6F;

    // 属性名称的最小长度 "x:"
    public static final int ATTRIBUTE_NAME_MIN_LEN = 2;

    // 带子接口的端口
    public static final String SUB_TEXT = "port_with_sub";


    // 剩余端口子网
    public static final String REMAIN_TAXT = "port_remaining";

    // 空闲可插光
    public static final String PORT_OPTICAL_TEXT = "port_with_optical";

    //空闲端口连续子接口最长长度
    public static final int IDLE_PORT_SIZE = 5;

    //是否有空闲
    public static final String HASIDLE = "hasIdle";

    //完整客户子网
    public static final String CERTAIN = "certain";

    //可能存在的客户子网
    public static final String POSSIBLE = "possible";

    //遍历长度
    public static final int ITER_LEN = 100000;

    /**
     * Casing differs between PORT_UP "up" and PORT_DOWN "Down", so an exact comparison has to use
     * each one as written. ITER_LEN is the numeric bound 100000.
     */
    private TrailAttributeVal() {
    }
}
