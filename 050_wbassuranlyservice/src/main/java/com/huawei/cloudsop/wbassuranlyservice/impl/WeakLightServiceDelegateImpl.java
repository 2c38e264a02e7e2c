/*
 * Turns the northbound weak power query into a WeakPowerFilter for the proactive maintenance
 * service and converts its answer into this part's WeakPowerDetailRet. The parameters are used by
 * position, not by name: orderWay is the start time, ponCount the limit, ponCounts the page,
 * ontCount the end time, ontType the OLT name, ponId the OLT IP and ontId the PON port name.
 */
package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakPowerFilter;
import com.huawei.cloudsop.wbassuranlyservice.delegate.WeakLightServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.WeakPowerDetailRet;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * [北向]查询ODN弱光: the weak power details of the proactive maintenance service, one page of limit PON
 * ports; the times are local "yyyy-MM-dd HH:mm:ss" (an empty end time leaves the range open).
 */
@Component
public class WeakLightServiceDelegateImpl implements WeakLightServiceDelegate {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Autowired
    private FaultServiceDelegate faults;

    /** The service hands on start-time, limit, page, end-time, olt-ne-name, olt-ne-ip and pon-port-name. */
    @Override
    public WeakPowerDetailRet queryWeakPowerInfos(HttpContext httpContext, String orderWay, int ponCount,
        int ponCounts, String ontCount, String ontType, String ponId, String ontId) throws ServiceException {
        WeakPowerFilter filter = new WeakPowerFilter();
        filter.setEventStartTime(time(orderWay));
        filter.setEventEndTime(time(ontCount));
        filter.setOltName(ontType);
        filter.setOltIp(ponId);
        filter.setPonName(ontId);
        // Pages count from 1, so page 3 with a limit of 20 skips the first 40 rows.
        filter.setOffset((ponCounts - 1) * ponCount);
        filter.setLimit(ponCount);
        return WbAssurAnlyStore.convert(faults.getWeakPowerDetails(httpContext, filter), WeakPowerDetailRet.class);
    }

    /**
     * Parses the text in the server's default time zone and returns epoch milliseconds; empty text
     * gives 0.
     */
    private static long time(String text) throws ServiceException {
        if (StringUtils.isEmpty(text)) {
            return 0;
        }
        try {
            // A "%20" left over from URL encoding is turned back into the space between the date
            // and the time before parsing.
            return LocalDateTime.parse(text.replace("%20", " "), TIME).atZone(ZoneId.systemDefault()).toInstant()
                .toEpochMilli();
        } catch (DateTimeParseException e) {
            // Text that does not fit the pattern is answered with status 400 instead of a raw
            // parse exception.
            throw new ServiceException("not a time yyyy-MM-dd HH:mm:ss: " + text, 400);
        }
    }
}
