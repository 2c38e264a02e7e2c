/*
 * Dynamic collect tasks: the shared task lifecycle, kept under their own kind.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice.impl;

import com.huawei.cloudsop.l2linkdiscoveryservice.delegate.L2LinkDynamicCollectDelegate;

import org.springframework.stereotype.Component;

/**
 * Dynamic collect tasks
 */
@Component
public class L2LinkDynamicCollectDelegateImpl extends L2TaskDelegateBase implements L2LinkDynamicCollectDelegate {
    public L2LinkDynamicCollectDelegateImpl() {
        super("dynamiccollect");
    }
}
