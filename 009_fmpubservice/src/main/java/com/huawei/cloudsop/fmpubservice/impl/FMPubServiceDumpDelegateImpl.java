/*
 * Keeps one debug-dump configuration in memory: the getter hands back the current object and the
 * setter replaces it whole, so keys of an earlier configuration never carry over.
 */
package com.huawei.cloudsop.fmpubservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.delegate.FMPubServiceDumpDelegate;
import com.huawei.cloudsop.fmpubservice.model.DumpConditionDto;

import org.springframework.stereotype.Component;

/**
 * 调试信息配置: one record, kept in memory; a new configuration replaces the old one
 */
@Component
public class FMPubServiceDumpDelegateImpl implements FMPubServiceDumpDelegate {
    private volatile DumpConditionDto dumpCondition = new DumpConditionDto();

    @Override
    public DumpConditionDto getDumpConfig(HttpContext context) throws ServiceException {
        return dumpCondition;
    }

    @Override
    public DumpConditionDto setDumpConfig(HttpContext context, DumpConditionDto cond) throws ServiceException {
        // A null body resets to an empty configuration instead of storing null, so the getter
        // never returns null.
        dumpCondition = cond == null ? new DumpConditionDto() : cond;
        return dumpCondition;
    }
}
