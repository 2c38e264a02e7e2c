/*
 * Service path discovery tasks: the shared task lifecycle, kept under their own kind.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice.impl;

import com.huawei.cloudsop.l2linkdiscoveryservice.delegate.SrvPathDelegate;

import org.springframework.stereotype.Component;

/**
 * Service path discovery tasks
 */
@Component
public class SrvPathDelegateImpl extends L2TaskDelegateBase implements SrvPathDelegate {
    public SrvPathDelegateImpl() {
        super("srvpathdscv");
    }
}
