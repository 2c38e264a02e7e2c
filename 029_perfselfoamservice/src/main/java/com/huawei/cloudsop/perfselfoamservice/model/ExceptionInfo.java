package com.huawei.cloudsop.perfselfoamservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * 异常实例详情，字段与详情的过滤条件同名；devId为设备FDN
 *
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class ExceptionInfo {
    /* 创建时间 */
    private String createTime;

    /* 设备FDN */
    private String devId;

    /* 设备名称 */
    private String deviceName;

    /* 资源类型ID */
    private String resTypeId;

    /* 资源类型名称 */
    private String resTypeName;

    /* 资源FDN */
    private String resFdn;

    /* 资源名称 */
    private String resName;

    /* 周期 */
    private Integer period;

    /* 异常类型 */
    private String exceptionType;

    /* 错误码 */
    private Integer errorCode;
}
