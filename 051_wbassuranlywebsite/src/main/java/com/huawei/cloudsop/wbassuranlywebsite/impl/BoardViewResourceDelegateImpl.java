package com.huawei.cloudsop.wbassuranlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.DeviceOperationResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.ConditionFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.UserAndNeInfo;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.BoardViewResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.HistoryCondition;
import com.huawei.cloudsop.wbassuranlywebsite.model.OLTAndLSWPort;
import com.huawei.cloudsop.wbassuranlywebsite.model.PONUserInfo;

import com.alibaba.fastjson.JSON;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Path viewer: the PON ports of an OLT and their users are those of the resource data that the
 * application collector holds. The website is given no port performance, history or OLT-to-switch link
 * data, so those answers are empty.
 */
@Component
public class BoardViewResourceDelegateImpl implements BoardViewResourceDelegate {
    @Autowired
    private DeviceOperationResourceDelegate devices;

    @Override
    public String queryFromHistoryDataSrv(HttpContext context, HistoryCondition condition) {
        return "[]";
    }

    @Override
    public List<PONUserInfo> queryPonUsersInfo(HttpContext context, long timeId, String oltId)
        throws ServiceException {
        Map<String, Long> users = users(context, oltId).stream()
            .collect(Collectors.groupingBy(UserAndNeInfo::getAccessPort, LinkedHashMap::new, Collectors.counting()));
        return users.entrySet().stream().map(e -> {
            PONUserInfo info = new PONUserInfo();
            info.setPonPort(e.getKey());
            info.setUserNumber(e.getValue().intValue());
            return info;
        }).collect(Collectors.toList());
    }

    @Override
    public List<OLTAndLSWPort> queryOltAndLswInfo(HttpContext context, String ponPortId, long time) {
        return new ArrayList<>();
    }

    @Override
    public String queryPortKpiPerfInfo(HttpContext context, long beginTime, long endTime, String portType,
        String portId, String period) {
        return "[]";
    }

    @Override
    public String getPortsInfo(HttpContext context, String neId) throws ServiceException {
        return JSON.toJSONString(users(context, neId).stream().map(UserAndNeInfo::getAccessPort).distinct()
            .collect(Collectors.toList()));
    }

    @Override
    public String queryONUPerfInfo(HttpContext context, long beginTime, long endTime, String portType,
        String portId) {
        return "[]";
    }

    private List<UserAndNeInfo> users(HttpContext context, String oltId) throws ServiceException {
        return devices.getData(context, new ConditionFilter()).stream().filter(u -> oltId.equals(u.getNeUuid()))
            .filter(u -> u.getAccessPort() != null).collect(Collectors.toList());
    }
}
