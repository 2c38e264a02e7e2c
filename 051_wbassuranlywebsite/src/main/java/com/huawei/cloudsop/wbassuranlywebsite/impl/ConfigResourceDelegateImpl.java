package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.model.ApplicationCollectorKeyValueEntry;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.TopoAuditResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.ConfigResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.ConfigEntry;
import com.huawei.cloudsop.wbassuranlywebsite.model.KeyValueEntry;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Configuration parameters: the entries of the application collector (the command white lists among
 * them), read by key and comma-separated key list and set one at a time. The topology audit is that of
 * the video experience analysis service.
 */
@Component
public class ConfigResourceDelegateImpl implements ConfigResourceDelegate {
    @Autowired
    private com.huawei.cloudsop.applicationcollectorservice.delegate.ConfigResourceDelegate configs;

    @Autowired
    private TopoAuditResourceDelegate audit;

    @Override
    public List<KeyValueEntry> getConfigByKey(HttpContext context, String key, String keyList)
        throws ServiceException {
        return convertAll(configs.getConfigByKey(context, key, keyList), KeyValueEntry.class);
    }

    @Override
    public String modifyConfig(HttpContext context, ConfigEntry condition) throws ServiceException {
        return String.valueOf(configs.modifyConfig(context,
            List.of(convert(condition, ApplicationCollectorKeyValueEntry.class))));
    }

    @Override
    public String startAudit(HttpContext context, String operation) throws ServiceException {
        return audit.startAudit(context, operation);
    }
}
