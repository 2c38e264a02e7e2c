/*
 * Holds the port diagnosis details for one intermediate node's port: the port name, the device at
 * its far end, operating status, alarm count and optical power. TracerouteHandler attaches a list
 * of these to a TracertInstance only when the traceroute failed. Every field, including the alarm
 * count, is a String.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PortDiagnoseResult
{
    /**
     * 端口名称
     */
    private String portName;
    /**
     * 同端口的远端设备名称
     */
    private String refNeName;
    /**
     * 端口运营状态
     */
    private String operateStatus;
    /**
     * 端口相关告警数量
     */
    private String alarmNum;
    /**
     * 端口光功率
     */
    private String powerStatus;

    public String getPortName()
    {
        return portName;
    }

    public String getRefNeName()
    {
        return refNeName;
    }

    public String getOperateStatus()
    {
        return operateStatus;
    }

    /**
     * Returned as text rather than a number, so callers must parse it before doing arithmetic.
     */
    public String getAlarmNum()
    {
        return alarmNum;
    }

    public String getPowerStatus()
    {
        return powerStatus;
    }

    public void setPortName(String portName)
    {
        this.portName = portName;
    }

    public void setRefNeName(String refNeName)
    {
        this.refNeName = refNeName;
    }

    public void setOperateStatus(String operateStatus)
    {
        this.operateStatus = operateStatus;
    }

    public void setAlarmNum(String alarmNum)
    {
        this.alarmNum = alarmNum;
    }

    public void setPowerStatus(String powerStatus)
    {
        this.powerStatus = powerStatus;
    }
}
