package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.NeInvMgrResourceDelegate;
import com.huawei.cloudsop.videoexpanalyseservice.model.AccessEdgeRelation;
import com.huawei.cloudsop.videoexpanalyseservice.model.NeRelation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 网元关系: the NE inventory belongs to the inventory system, which gives this service no relation, so the
 * relation lists are empty; a sync is recorded from its start until updateSyncStatus ends it
 */
@Component
public class NeInvMgrResourceDelegateImpl implements NeInvMgrResourceDelegate {
    private static final OssLog LOG = OssLogFactory.getLog(NeInvMgrResourceDelegateImpl.class);

    private volatile long syncStartTime;

    @Override
    public List<AccessEdgeRelation> getAccessEdgeRelationByNePort(HttpContext httpContext, String neVendor,
        String portUuid) throws ServiceException {
        return new ArrayList<>();
    }

    @Override
    public List<AccessEdgeRelation> getAccessEdgeRelation(HttpContext httpContext, String neVendor)
        throws ServiceException {
        return new ArrayList<>();
    }

    @Override
    public List<NeRelation> getNeRelation(HttpContext httpContext, String neVendor) throws ServiceException {
        return new ArrayList<>();
    }

    @Override
    public void updateSyncStatus(HttpContext httpContext) throws ServiceException {
        LOG.info("NE inventory sync started at {} finished", syncStartTime);
        syncStartTime = 0;
    }

    @Override
    public void sync(HttpContext httpContext, String neVendor) throws ServiceException {
        syncStartTime = System.currentTimeMillis();
        LOG.info("NE inventory sync started, by timer: {}", neVendor);
    }
}
