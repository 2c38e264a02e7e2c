/*
 * Implements the basic service operations. getServiceInfo returns a fixed name. getExceptAmout
 * logs the ExceptFilter, checks it with verifyReq, and forwards valid filters to
 * ExceptInfoHandler. An invalid filter gets an empty list back, and the handler is not called.
 */
package com.huawei.cloudsop.perfselfoamservice.impl;

import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfselfoamservice.delegate.PerfSelfOAMServiceDelegate;
import com.huawei.cloudsop.perfselfoamservice.handler.ExceptInfoHandler;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptAmout;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 实现类
 *
 */
@Component
public class PerfSelfOAMServiceDelegateImpl implements PerfSelfOAMServiceDelegate {
    private static final Logger LOGGER = OssLogFactory.getLogger(
            PerfSelfOAMServiceDelegateImpl.class);

    @Autowired
    private ExceptInfoHandler exceptInfoHandler;

    @Override
    public String getServiceInfo(HttpContext hc) {
        // A constant string; the HTTP context is not read.
        return "PerfSelfOAMService";
    }

    @Override
    public List<ExceptAmout> getExceptAmout(HttpContext httpContext, ExceptFilter exceptFilter) {
        LOGGER.info("getExceptAmout req is {}", JSONObject.toJSONString(exceptFilter));
        // The empty list is built first so it can be returned straight away on rejection.
        List<ExceptAmout> response = new ArrayList<>();
        if (!verifyReq(exceptFilter)) {
            LOGGER.error("getExceptAmout req is illegal,please check!");
            return response;
        }
        // The handler's list is returned as is.
        return exceptInfoHandler.getExceptAmout(exceptFilter);
    }

    /**
     * Requires a non-empty resFdnList and start and end times of exactly 13 digits each. The &&
     * order checks the list first. A null start or end time makes the request invalid.
     * Start is not required to precede end.
     */
    private boolean verifyReq(ExceptFilter exceptFilter) {
        // Stays false unless every condition in the chain holds. The null checks come before each
        // Pattern.matches call so a null time never reaches the regex.
        boolean result = false;
        /* 对入参进行校验 */
        if (null != exceptFilter.getResFdnList()
                && !exceptFilter.getResFdnList().isEmpty()
                && null != exceptFilter.getStartTime() && Pattern.matches("^\\d{13}$", exceptFilter.getStartTime())
                && null != exceptFilter.getEndTime() && Pattern.matches("^\\d{13}$", exceptFilter.getEndTime())) {
            result = true;
        }
        return result;
    }
}
