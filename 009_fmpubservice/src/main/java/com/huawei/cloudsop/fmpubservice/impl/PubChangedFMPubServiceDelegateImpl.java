package com.huawei.cloudsop.fmpubservice.impl;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.delegate.PubChangedFMPubServiceDelegate;
import com.huawei.cloudsop.fmpubservice.model.PubFilesObj;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * 公共目录变更通知: the DM's file-change events keep the latest etag of each pub file (its path relative to the
 * base path); a blank etag deletes the file
 */
@Component
public class PubChangedFMPubServiceDelegateImpl implements PubChangedFMPubServiceDelegate {
    private static final OssLog LOG = OssLogFactory.getLog(PubChangedFMPubServiceDelegateImpl.class);

    private final Map<String, String> files = new ConcurrentHashMap<>();

    @Override
    public void fileChanged(HttpContext context, PubFilesObj fileChangedData) throws ServiceException {
        if (fileChangedData == null) {
            return;
        }
        fileChangedData.getFiles().forEach((path, etag) -> {
            if (etag == null || etag.isBlank()) {
                files.remove(path);
            } else {
                files.put(path, etag);
            }
        });
        LOG.info("pub files changed under {}, {} files known", fileChangedData.getBasePath(), files.size());
    }

    /** The pub files known: relative path -> etag. */
    public Map<String, String> getFiles() {
        return files;
    }
}
