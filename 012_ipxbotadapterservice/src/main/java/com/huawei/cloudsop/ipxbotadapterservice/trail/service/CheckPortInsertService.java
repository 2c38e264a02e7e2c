/*
 * Checks a sub-interface port by walking from the sub-port to its parent port, then to its service
 * access point and VRF, and finally handing a ping between the interface address and its /30 peer
 * to VrfPingService. checkPortInsert is the entry point, and checkPortConnectedness and getPeerip
 * follow it in that order. Each early exit writes a finished PortCheckResultModel to the
 * "port_cache" store under the session id. The session id is the only thing that ties the stored
 * result, or the later ping, to the caller. The class holds no state; every method is static.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.service;

import com.huawei.baize.base.string.StringFormatUtils;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.PortCheckResultModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.service.VrfPingService;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.PortModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TrailOutput;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;
import com.huawei.cloudsop.ipxbotadapterservice.util.RedisUtil;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CheckPortInsertService {

    private static final Logger LOGGER = LoggerFactory.getLogger(CheckPortInsertService.class);

    private CheckPortInsertService() {
    }

    /**
     * 获取子接口信息
     * 获取主接口信息
     * 判断主接口状态
     */
    public static void checkPortInsert(String nativeId, String sessionId) {
        // An empty nativeId on the returned model means the sub-port was not found.
        PortModel subPort = TrailBindingPortService.getPort(nativeId, "nativeId");
        if (StringUtils.isEmpty(subPort.getNativeId())) {
            LOGGER.error("subPort Information is null");
            dealPortNotfound(sessionId, "未找到端口");
            return;
        }
        // The sub-port's parent LTP id is the key for looking up the main port, whose name and
        // operate state decide the next step.
        String mainNativeId = subPort.getRefParentLTPNativeId();

        PortModel mainPort = TrailBindingPortService.getPort(mainNativeId, "nativeId");
        if (StringUtils.isEmpty(mainPort.getName())) {
            dealPortNotfound(sessionId, "未找到端口");
            LOGGER.error("mainPort Information is null");
            return;
        }
        String mainPortName = mainPort.getName();
        String status = mainPort.getOperateState();
        // When the main port's operate state is "1", an error result naming the main port is
        // stored and the connectivity check is skipped.
        if ("1".equals(status)) {
            String detail = StringFormatUtils.format("当前端口：{}可能未插光纤", mainPortName);
            PortCheckResultModel portCheckResultModel = new PortCheckResultModel();
            portCheckResultModel.setStatus("error");
            portCheckResultModel.setInformation(detail);
            portCheckResultModel.setFinish(true);
            portCheckResultModel.setCreateTime(System.currentTimeMillis());
            RedisUtil.addValueToRedis("port_cache", sessionId, portCheckResultModel, 300,
                    PortCheckResultModel.class);
            return;
        }
        // The sub-port takes the main port's name, so the ping service reports against the main
        // port.
        subPort.setName(mainPortName);
        checkPortConnectedness(subPort, sessionId);
    }

    /**
     * 获取ServiceAccessPoint
     * 获取关联LTP信息
     * 获取Vrf信息
     * 获取端口ip
     * 获取对端ip
     * 调用获取Ping结果服务
     */
    private static void checkPortConnectedness(PortModel subPort, String sessionId) {
        // The filter template's two {} placeholders are filled with the attribute name and the
        // sub-port's nativeId, giving an "equal" match.
        TrailOutput accessPointOutput = TrailEntityUtil
                .getTrailBySimpleFilter("ServiceAccessPoint", "refBindingLTPNativeId", subPort.getNativeId(),
                        "{\"filter\": {\"logOp\": \"and\",\"simple\": [{\"name\": \"{}\","
                                + "\"operator\": \"equal\",\"value\": \"{}\"}]}}");
        // The null check comes first, so a missing output never reaches getObjList.
        if (accessPointOutput == null || accessPointOutput.getObjList().size() == 0) {
            dealPortNotfound(sessionId, "未找到端口");
            LOGGER.error("checkPortConnectedness AccessPoint is null");
            return;
        }
        String refBindingLTP = TrailEntityUtil
                .getStringValByProperty("refBindingLTP", "refBindingLTPNativeId", subPort.getNativeId(),
                        accessPointOutput.getObjList());
        // The IPv4 mask is read from the access point row whose refBindingLTPNativeId matches this
        // sub-port.
        int addressMask = TrailEntityUtil
                .getIntegerValByProperty("iPAddrv4Mask", "refBindingLTPNativeId", subPort.getNativeId(),
                        accessPointOutput.getObjList());
        // The Gremlin query starts at the bound LTP vertex and follows incoming FcPort edges to
        // reach the VRF.
        TrailOutput vrfOutput = TrailEntityUtil
                .getTrailByGraph("gremlin", refBindingLTP,
                        "LTP", "\"g.V('{}').hasLabel('{}').in('FcPort')\"",
                        TrailOutput.class);
        // Only a mask of 30 goes on, because getPeerip assumes a two-host subnet where the peer
        // differs only in the last octet.
        if (vrfOutput == null || vrfOutput.getObjList().size() == 0 || addressMask != 30) {
            dealPortNotfound(sessionId, "当前接口不是30子网，不支持端口错插检查");
            LOGGER.error("checkPortConnectedness AccessPoint is null");
            return;
        }
        String currentAddress = subPort.getIpAddrv4();
        // Among the graph results, the row whose class_Name is VRF supplies the VRF nativeId.
        String vrfNativeId = TrailEntityUtil.getStringValByProperty("nativeId", "class_Name", "VRF",
                vrfOutput.getObjList());
        String peerip = getPeerip(currentAddress);
        VrfPingService.invokeVrfPing(vrfNativeId, currentAddress, peerip, sessionId, subPort.getName());
    }

    /**
     * 根据当前接口的ip获取另外一个端口的ip
     * 原接口ip = X
     * 当X为偶数的时候，对端Ip = X-1；
     * 当X为奇数的时候，对端Ip = X+1；
     */
    private static String getPeerip(String currentAddress) {
        StringBuilder peerip = new StringBuilder();
        if (StringUtils.isEmpty(currentAddress)) {
            LOGGER.error("currentAddress is null");
            return peerip.toString();
        }
        String[] num = currentAddress.split("\\.");
        if (num.length < 4) {
            LOGGER.error("currentAddress is not standard");
            return peerip.toString();
        }
        // A non-numeric last octet makes parseInt throw NumberFormatException. Parts after the
        // fourth are ignored.
        int last = Integer.parseInt(num[3]);
        if (last % 2 == 0) {
            last--;
        } else {
            last++;
        }
        // The first three octets are copied unchanged, each followed by a dot.
        for (int i = 0; i < 3; i++) {
            peerip.append(num[i]);
            peerip.append('.');
        }
        peerip.append(last);
        return peerip.toString();
    }

    /**
     * The result is stored with status "ok" and finish true under the same cache name and session
     * key as the error path, so any reader of that key sees a finished check.
     */
    private static void dealPortNotfound(String sessionId, String information) {
        PortCheckResultModel portCheckResultModel = new PortCheckResultModel();
        portCheckResultModel.setFinish(true);
        portCheckResultModel.setStatus("ok");
        portCheckResultModel.setInformation(information);
        portCheckResultModel.setCreateTime(System.currentTimeMillis());
        RedisUtil.addValueToRedis("port_cache", sessionId, portCheckResultModel, 300,
                PortCheckResultModel.class);
    }
}
