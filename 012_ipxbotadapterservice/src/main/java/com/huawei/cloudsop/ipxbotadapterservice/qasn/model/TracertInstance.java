/*
 * Holds one traceroute path result for one tunnel direction: the error code, source and sink
 * names, direction and role. It also holds the ordered list of hops and the port diagnosis of
 * intermediate nodes. TracerouteHandler adds hops through getTracertHop and sets the diagnosis
 * list only on failure. Instances are appended to a TracertResultModel.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.model;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class TracertInstance
{
    /**
     * Traceroute返回的错误码
     */
    private int errorCode;

    /**
     * 源名称
     */
    private String sourceName;

    /**
     * 宿名称
     */
    private String desName;

    /**
     * Traceroute 隧道正向/反向
     */
    private String direction;

    /**
     * Traceroute 测试的角色
     */
    private String role;

    /**
     * Starts as an empty list, so hops can be added through the getter without a null check. Hops
     * keep the report's order.
     */
    private List<TracertInfo> tracertHop = new ArrayList<>();

    /**
     * Stays an empty list on a successful traceroute, because the handler only replaces it on
     * failure.
     */
    private List<PortDiagnoseResult> nodeDiagnoseInfo = new ArrayList<>();

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public void setSourceName(String sourceName)
    {
        this.sourceName = sourceName;
    }

    public void setDesName(String desName)
    {
        this.desName = desName;
    }

    public void setDirection(String direction)
    {
        this.direction = direction;
    }

    public void setRole(String role)
    {
        this.role = role;
    }

    /**
     * Replaces the reference. The handler passes in the list it filled through the getter.
     */
    public void setTracertHop(List<TracertInfo> tracertHop)
    {
        this.tracertHop = tracertHop;
    }

    public void setNodeDiagnoseInfo(List<PortDiagnoseResult> nodeDiagnoseInfo)
    {
        this.nodeDiagnoseInfo = nodeDiagnoseInfo;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public String getSourceName()
    {
        return sourceName;
    }

    public String getDesName()
    {
        return desName;
    }

    public String getDirection()
    {
        return direction;
    }

    public String getRole()
    {
        return role;
    }

    public List<TracertInfo> getTracertHop()
    {
        return tracertHop;
    }

    public List<PortDiagnoseResult> getNodeDiagnoseInfo()
    {
        return nodeDiagnoseInfo;
    }
}
