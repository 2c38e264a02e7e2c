/*
 * Declares one call that takes the ROA request and response context and returns a list of VmConfig
 * objects, or throws ServiceException.
 */
package com.huawei.cloudsop.fmpubservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.model.VmConfig;

import java.util.List;

/**
 *
 * Class function: 提供getVmConfig的Delegate
 *
 */
public interface FMPubServiceOmsysDelegate {
    List<VmConfig> getVmConfig(HttpContext context) throws ServiceException;
}
