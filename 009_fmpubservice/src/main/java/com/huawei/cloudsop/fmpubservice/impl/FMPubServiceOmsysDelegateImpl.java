package com.huawei.cloudsop.fmpubservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.delegate.FMPubServiceOmsysDelegate;
import com.huawei.cloudsop.fmpubservice.model.VmConfig;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * getVmConfig: the service holds no VM configuration record of its own, so the list is empty
 */
@Component
public class FMPubServiceOmsysDelegateImpl implements FMPubServiceOmsysDelegate {
    @Override
    public List<VmConfig> getVmConfig(HttpContext context) throws ServiceException {
        return new ArrayList<>();
    }
}
