/*
 * Two EMS configuration endpoints. timerInterval writes {"interval": n} straight into the servlet
 * response, with n the configured seconds, and turns a write failure into a ServiceException.
 * testRequest gathers the resources kept for the specification once and checks each device of the
 * comma separated request against them: a device matches by NE id written in decimal or by NE IP,
 * and each device goes to the success or the failed list.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorEmsConfigServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceResource;
import com.huawei.cloudsop.trafficcollectorservice.model.TestResponse;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

/**
 * EMS configuration: the real-time timer interval (seconds, from the settings), written as JSON, and the SNMP
 * test of devices (a comma separated list of NE ids or IPs), which passes for the devices that have resources
 * of the given resource specification.
 */
@Component
public class TrafficCollectorEmsConfigServiceDelegateImpl implements TrafficCollectorEmsConfigServiceDelegate {
    @Autowired
    private TrafficCollectorStore store;

    /**
     * Injected by Spring from the trafficcollectorservice.rtptimer.interval setting.
     */
    @Value("${trafficcollectorservice.rtptimer.interval}")
    private int interval;

    @Override
    public void timerInterval(HttpContext context) throws ServiceException {
        HttpServletResponse response = context.getHttpServletResponse();
        response.setContentType("application/json");
        try {
            response.getWriter().write(new JSONObject().fluentPut("interval", interval).toJSONString());
        } catch (IOException e) {
            throw new ServiceException("cannot write the timer interval", e);
        }
    }

    @Override
    public TestResponse testRequest(HttpContext context, String request, int resSpecId) {
        // Includes stopped resources, because the store keeps them until they are deleted.
        List<MonitorInstanceResource> resources = store.resources(resSpecId).stream()
            .map(TrafficCollectorStore.Resource::getRes).collect(Collectors.toList());
        TestResponse rsp = new TestResponse();
        // split trims items and drops empty ones; a repeated device is tested and listed again, so
        // "12,,12" puts "12" in one list twice.
        for (String device : TrafficCollectorStore.split(request)) {
            boolean known = resources.stream().anyMatch(r -> device.equals(String.valueOf(r.getNeId()))
                || device.equals(r.getNeIP()));
            (known ? rsp.getSuccessList() : rsp.getFailedList()).add(device);
        }
        return rsp;
    }
}
