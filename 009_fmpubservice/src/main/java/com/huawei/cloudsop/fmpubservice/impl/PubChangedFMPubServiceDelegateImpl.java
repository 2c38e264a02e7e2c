package com.huawei.cloudsop.fmpubservice.impl;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.delegate.PubChangedFMPubServiceDelegate;
import com.huawei.cloudsop.fmpubservice.model.PubFilesObj;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Component;

/**
 * 公共目录变更通知: each DM file-change event is kept in memory, in arrival order
 */
@Component
public class PubChangedFMPubServiceDelegateImpl implements PubChangedFMPubServiceDelegate {
    private static final OssLog LOG = OssLogFactory.getLog(PubChangedFMPubServiceDelegateImpl.class);

    private final List<PubFilesObj> changes = new CopyOnWriteArrayList<>();

    @Override
    public void fileChanged(HttpContext context, PubFilesObj fileChangedData) throws ServiceException {
        changes.add(fileChangedData);
        LOG.info("pub files changed, {} notifications so far", changes.size());
    }
}
